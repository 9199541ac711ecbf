/*
 * Stores and deletes swimming-distance granular rows of the queue database. The init block builds
 * one insertion adapter and one shared delete statement on __db. saveAll and deleteByKey each give
 * CoroutinesRoom a callable that opens its own transaction around that adapter or statement. The
 * caller suspends until the work commits or its exception surfaces.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Every operation runs through CoroutinesRoom.execute with inTransaction set to true.
 */
internal class SwimmingDistanceGranularDataDao_Impl(
    val __db : RoomDatabase
) : SwimmingDistanceGranularDataDao {
    /**
     * Declared without an initializer; as a val it is assigned exactly once in the init block,
     * before any method can run.
     */
    private val __insertAdapterOfSwimmingDistanceGranularData2 : EntityInsertionAdapter<SwimmingDistanceGranularDataMetersEntity>
    private val __preparedStmtOfDeleteByKey : SharedSQLiteStatement
    /**
     * The whole list goes in inside one transaction, so an exception on any row rolls back the
     * batch.
     */
    override suspend fun saveAll(swimmingDistanceGranularData2: List< SwimmingDistanceGranularDataMetersEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            __db.beginTransaction()
            try {
                // EntityInsertionAdapter.insert over an Iterable binds and executes each entity in
                // turn on one acquired statement. An empty list runs no insert and commits an
                // empty transaction.
                __insertAdapterOfSwimmingDistanceGranularData2.insert(swimmingDistanceGranularData2)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    override suspend fun deleteByKey(bid: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        override fun call() {
            // The release in finally hands the shared statement back even when the delete throws.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByKey.acquire()
            // The query has a single placeholder, so only index 1 is bound. bid is a non-null
            // String and needs no NULL branch.
            var _argIndex: Int = 1
            // SQLite argument indexes start at 1.
            _stmt.bindString(_argIndex, bid)
            try {
                __db.beginTransaction()
                try {
                    // The affected row count is discarded, so an owner with no rows finishes
                    // normally.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteByKey.release(_stmt)
            }
        }
    })

    /**
     * Runs once per DAO instance, so both objects wrap the same __db.
     */
    init {
        this.__insertAdapterOfSwimmingDistanceGranularData2 = object : EntityInsertionAdapter<SwimmingDistanceGranularDataMetersEntity>(__db) {
            // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a fresh rowid. Any other id,
            // such as 7, replaces the existing row with that id through OR REPLACE.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `tb_swimming_distance_granular_data_meters` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`swimmingDistanceMeters`) VALUES (nullif(?, 0),?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: SwimmingDistanceGranularDataMetersEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.dateTime)
                val _tmpOwnerId: String? = entity.ownerId
                // A null ownerId is stored as SQL NULL. The delete's ownerId = ? never matches
                // such rows.
                if (_tmpOwnerId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpOwnerId)
                }
                statement.bindLong(4, entity.intervalDurationSeconds.toLong())
                // The distance is bound as a double, while the other numeric columns go through
                // bindLong.
                statement.bindDouble(5, entity.swimmingDistanceMeters)
            }
        }
        // As a SharedSQLiteStatement, the compiled delete is reused by successive deleteByKey
        // calls through acquire and release.
        this.__preparedStmtOfDeleteByKey = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                // Removes every row whose ownerId equals the bid argument.
                val _query: String = "DELETE FROM tb_swimming_distance_granular_data_meters WHERE ownerId = ?"
                return _query
            }
        }
    }
}
