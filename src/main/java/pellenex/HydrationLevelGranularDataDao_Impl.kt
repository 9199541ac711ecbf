/*
 * Stores and removes hydration-level percentage rows for the HydrationLevelDataSource contract
 * over a Room database. The init block builds one insertion adapter and one shared delete
 * statement, and both suspend methods reuse them on every call. Each method passes a Callable to
 * CoroutinesRoom.execute with the transaction flag set, and the Callable also opens its own
 * transaction around the write. Inserting overwrites rows by id, and deleting removes every row
 * whose ownerId equals the given string.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class HydrationLevelGranularDataDao_Impl(
    private val __db: RoomDatabase
) : HydrationLevelDataSource {
    /**
     * Binds each entity's five fields to the insert statement in column order; it is created once
     * in init.
     */
    private val __insertAdapterOfHydrationLevelEntity: EntityInsertionAdapter<HydrationLevelEntity>

    /**
     * Reused across deleteByOwnerId calls, with acquire and release handing the one compiled
     * statement out and back.
     */
    private val __preparedStmtOfDeleteByOwnerId: SharedSQLiteStatement

    init {
        this.__insertAdapterOfHydrationLevelEntity =
            object : EntityInsertionAdapter<HydrationLevelEntity>(__db) {
                // OR REPLACE makes a row whose id already exists overwrite the stored one. nullif
                // turns an id of 0 into NULL, so SQLite assigns a new id instead.
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `tb_hydration_level_granular_data_percentage_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationLevelPercentage`) VALUES (nullif(?, 0),?,?,?,?)"

                // Parameter positions 1 to 5 follow the column list in createQuery, so reordering
                // one requires reordering the other.
                override fun bind(statement: SupportSQLiteStatement, entity: HydrationLevelEntity) {
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindLong(2, entity.dateTime)
                    // A null owner is stored as SQL NULL, and such rows are never matched by
                    // deleteByOwnerId, because "= NULL" is never true.
                    if (entity.ownerId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, entity.ownerId)
                    }
                    statement.bindLong(4, entity.intervalDurationSeconds.toLong())
                    statement.bindDouble(5, entity.hydrationLevelPercentage)
                }
            }
        this.__preparedStmtOfDeleteByOwnerId = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM tb_hydration_level_granular_data_percentage_number WHERE ownerId = ?"
                return _query
            }
        }
    }

    /**
     * The whole list goes in one transaction: if any row throws, the batch is rolled back, and an
     * empty list writes nothing.
     */
    override suspend fun insertAll(hydrationLevelEntity: ArrayList<HydrationLevelEntity>): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    __insertAdapterOfHydrationLevelEntity.insert(hydrationLevelEntity)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })

    /**
     * Removes all rows of the owner in one transaction; an owner with no rows deletes nothing and
     * raises no error.
     */
    override suspend fun deleteByOwnerId(ownerId: String) =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                // The shared statement is acquired once per call and released in the finally block
                // so later calls can reuse it, even when the delete throws.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByOwnerId.acquire()
                var _argIndex: Int = 1
                // Binding happens after acquire, so each call replaces the previous call's
                // argument on the shared statement.
                _stmt.bindString(_argIndex, ownerId)
                try {
                    __db.beginTransaction()
                    try {
                        // The affected-row count is not used, so callers cannot tell how many rows
                        // were removed.
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteByOwnerId.release(_stmt)
                }
            }
        })
}
