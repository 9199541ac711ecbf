/*
 * Implements the floors-climbed DAO on Room. init builds an insertion adapter, whose bind fills
 * the five placeholders in the INSERT's column order, and a shared DELETE by ownerId. Both are
 * kept for the DAO's lifetime and reused. insertAll and deleteByOwnerId each hand a Callable to
 * CoroutinesRoom.execute and open their own transaction inside it, so each operation commits or
 * rolls back as a unit.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class FloorsClimbedGranularDataDao_Impl(private val database: RoomDatabase) : FloorsClimbedGranularDataDao {

    private val insertAdapter: EntityInsertionAdapter<FloorsClimbedGranularDataFloorsEntity>
    private val deleteAdapter: SharedSQLiteStatement

    init {
        // Created once per DAO, so the INSERT text from createQuery is prepared once and reused
        // for every batch.
        insertAdapter = object : EntityInsertionAdapter<FloorsClimbedGranularDataFloorsEntity>(database) {
            override fun createQuery(): String {
                // nullif turns an id of 0 into NULL, so SQLite assigns a new id. A nonzero id that
                // already exists replaces that row.
                return "INSERT OR REPLACE INTO `tb_floors_climbed_granular_data_floors` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`floorsClimbed`) VALUES (nullif(?, 0),?,?,?,?)"
            }

            override fun bind(
                statement: SupportSQLiteStatement,
                entity: FloorsClimbedGranularDataFloorsEntity
            ) {
                // Index 1 must stay the id because nullif(?, 0) wraps only the first placeholder.
                // An entity with id 0 and one with id 12 are bound alike, and the SQL decides
                // which one gets a new row.
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.dateTime.toLong())
                // ownerId is nullable, and a null owner is stored as SQL NULL.
                if (entity.ownerId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.ownerId)
                }
                // intervalDurationSeconds widens from Int for bindLong, while floorsClimbed goes
                // through bindDouble, so a reading of 2.5 floors is stored as 2.5, not 2.
                statement.bindLong(4, entity.intervalDurationSeconds.toLong())
                statement.bindDouble(5, entity.floorsClimbed)
            }
        }

        // The statement is compiled once and reused. Each use must acquire it and then release it.
        this.deleteAdapter = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                // The single ? is bound on each call in deleteByOwnerId. If NULL is bound, ownerId
                // = NULL is never true in SQL, so nothing is deleted.
                return "DELETE FROM tb_floors_climbed_granular_data_floors WHERE ownerId = ?"
            }
        }
    }

    override suspend fun insertAll(items: ArrayList<FloorsClimbedGranularDataFloorsEntity>) {
        // Passing true runs the callable through Room's transaction path, off the calling thread.
        return CoroutinesRoom.execute(
            database,
            true,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call() {
                    // The whole batch shares one transaction. If any insert throws,
                    // setTransactionSuccessful is skipped and nothing is kept.
                    database.beginTransaction()
                    try {
                        // insert loops over the list. An empty list runs no insert, and the empty
                        // transaction still commits.
                        insertAdapter.insert(items)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            })
    }

    /**
     * Deletes every row whose ownerId equals the given ownerId.
     */
    override suspend fun deleteByOwnerId(ownerId: String) {
        return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            @Throws(Exception::class)
            override fun call() {
                val deleteStatement = deleteAdapter.acquire()
                if (ownerId == null) {
                    deleteStatement.bindNull(1)
                } else {
                    deleteStatement.bindString(1, ownerId)
                }
                try {
                    // Binding happens before the transaction begins, so only the delete itself
                    // runs inside it and can be rolled back.
                    database.beginTransaction()
                    try {
                        deleteStatement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    // Release happens in finally, so the shared statement is returned even when
                    // the delete throws.
                    deleteAdapter.release(deleteStatement)
                }
            }
        })
    }
}
