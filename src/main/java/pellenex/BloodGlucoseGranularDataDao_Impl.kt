/*
 * Writes and deletes granular glucose readings. insertAll wraps the list in an insert task and
 * deleteByOwnerId wraps the owner id in a delete task; both pass the task to
 * CoroutinesRoom.execute with inTransaction true, so each call commits as one unit. The nested
 * adapter and shared statement hold the SQL and the binding, and each DAO instance builds them
 * once as insertAdapter and deleteAdapter.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class BloodGlucoseGranularDataDao_Impl(
    val database: RoomDatabase
) : BloodGlucoseGranularDataDao {
    val insertAdapter = InsertionAdapter(database)
    val deleteAdapter = DeleteByOwnerIdStatement(database)
    override suspend fun deleteByOwnerId(ownerId: String) {
        CoroutinesRoom.execute(database, true, DeleteByKeyStringTask(this, ownerId))
    }

    override suspend fun insertAll(items: ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity>) {
        CoroutinesRoom.execute(database, true, InsertListTask(this, items))
    }

    /**
     * Room compiles createQuery's SQL once per use and calls bind for each entity in the list
     * before executing the insert.
     */
    class InsertionAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<BloodGlucoseGranularDataMgPerDlNumberEntity>(database) {
        override fun createQuery(): String {
            // nullif writes an id of 0 as NULL rather than 0; OR REPLACE overwrites any row whose
            // key conflicts.
            return "INSERT OR REPLACE INTO `tb_blood_glucose_granular_data_mg_per_dl_number` (`id`,`dateTime`,`ownerId`,`bloodGlucoseMgPerDlNumber`) VALUES (nullif(?, 0),?,?,?)"
        }

        override fun bind(
            statement: SupportSQLiteStatement,
            entity: BloodGlucoseGranularDataMgPerDlNumberEntity
        ) = with(entity) {
            // Bind indices are 1-based and follow the column order in the INSERT.
            statement.bindLong(1, id.toLong())
            statement.bindLong(2, dateTime)
            // ownerId may be null, and bindString takes no null, so NULL is bound explicitly.
            if (ownerId == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, ownerId)
            }
            // The reading is bound as a REAL, so fractional mg/dL values keep their decimals.
            statement.bindDouble(4, bloodGlucoseMgPerDlNumber)
        }
    }

    class DeleteByOwnerIdStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            // Removes every row of one owner; the owner id is bound when the statement runs.
            return "DELETE FROM tb_blood_glucose_granular_data_mg_per_dl_number WHERE ownerId = ?"
        }
    }
}
