/*
 * Implements HrGranularDataDao over tb_hr_granular_data_bpm. InsertAdapter holds the INSERT
 * statement and binds an entity's four fields, and DeleteStatement holds the per-owner DELETE.
 * Both public calls pass a callable holding this dao to CoroutinesRoom.execute with inTransaction
 * set to true. The callables are PhysicalEventInsertCallable for inserts and DeleteByOwnerCallable
 * for deletes.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class HrGranularDataDao_Impl(
    val database: RoomDatabase
) : HrGranularDataDao {

    /**
     * Created once per dao instance and kept as a public property that callables holding the dao
     * can read.
     */
    val insertAdapter = InsertAdapter(database = database)

    /**
     * The class is nested and not inner in Kotlin, so it holds no reference to the dao and takes
     * the database as a constructor argument.
     */
    @Suppress("ClassNaming")
    class InsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<HrGranularDataBpmEntity>(
        database = database
    ) {

        override fun createQuery(): String {
            // An id of 0 is inserted as NULL instead of 0. A conflicting row is replaced, not
            // rejected.
            return "INSERT OR REPLACE INTO `tb_hr_granular_data_bpm` (" +
                    "`id`," +
                    "`dateTime`," +
                    "`ownerId`," +
                    "`hrBpm`) VALUES (nullif(?, 0),?,?,?)"
        }

        // Called once per entity. With id 0, nullif yields NULL and SQLite assigns a new key. With
        // id 7, the value 7 is bound, and any existing row 7 is replaced.
        override fun bind(
            statement: SupportSQLiteStatement,
            entity: HrGranularDataBpmEntity
        ) {
            // Bind indices are 1-based and follow the column order in createQuery.
            statement.bindLong(
                index = 1,
                value = entity.id.toLong()
            )
            statement.bindLong(
                index = 2,
                value = entity.dateTime
            )
            // A null ownerId must be bound with bindNull, since bindString takes a non-null value.
            if (entity.ownerId == null) {
                statement.bindNull(
                    index = 3
                )
            } else {
                statement.bindString(
                    index = 3,
                    value = entity.ownerId
                )
            }
            // SQLite binds integers only as long, so hrBpm is widened.
            statement.bindLong(
                index = 4,
                value = entity.hrBpm.toLong()
            )
        }
    }

    override suspend fun insertAll(
        records: ArrayList<HrGranularDataBpmEntity>
    ) {
        // The callable runs inside one database transaction.
        CoroutinesRoom.execute(
            db = database,
            inTransaction = true,
            callable = PhysicalEventInsertCallable(
                this,
                records
            )
        )
    }


    /**
     * Built once per dao, so each delete reuses the same compiled statement.
     */
    val deleteStatement = DeleteStatement(database = database)

    @Suppress("ClassNaming")
    class DeleteStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(
        database = database
    ) {

        override fun createQuery(): String {
            // Removes every row of the owner. Rows whose ownerId is NULL never match "= ?".
            return "DELETE FROM tb_hr_granular_data_bpm WHERE ownerId = ?"
        }
    }

    override suspend fun deleteByOwnerId(
        ownerId: String
    ) {
        // The delete runs inside one database transaction.
        CoroutinesRoom.execute(
            db = database,
            inTransaction = true,
            callable = DeleteByOwnerCallable(
                this,
                ownerId
            )
        )
    }
}
