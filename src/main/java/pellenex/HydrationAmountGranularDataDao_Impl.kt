/*
 * Stores hydration amount rows through one insertion adapter and one shared delete statement, both
 * built once per dao on __db. insertAll passes a HydrationAmountListInsertCallable holding this
 * dao to CoroutinesRoom.execute, and deleteByOwnerId passes a DeleteRowsByOwnerCallable. Both run
 * with the transaction flag true.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of HydrationAmountGranularDataDao over tb_hydration_amount_granular_data_ml_number: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class HydrationAmountGranularDataDao_Impl(@JvmField val __db: RoomDatabase) : HydrationAmountGranularDataDao {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    @JvmField val insertAdapter = object : EntityInsertionAdapter<HydrationAmountEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_hydration_amount_granular_data_ml_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`hydrationAmountMl`) VALUES (nullif(?, 0),?,?,?,?)"

        // Binds five values in column order. For an entity with id 0, intervalDurationSeconds 300
        // and hydrationAmountMl 250.0, it binds 0 (stored as a new key), then dateTime, ownerId,
        // 300 widened to long, and 250.0.
        override fun bind(statement: SupportSQLiteStatement, entity: HydrationAmountEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindLong(4, entity.intervalDurationSeconds.toLong())
            statement.bindDouble(5, entity.hydrationAmountMl)
        }
    }

    /**
     * Unlike the other daos, this field is named deleteQuery, and callables must use that name.
     */
    @JvmField val deleteQuery = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM tb_hydration_amount_granular_data_ml_number WHERE ownerId = ?"
    }

    override suspend fun insertAll(items: ArrayList<HydrationAmountEntity>) {
        CoroutinesRoom.execute(__db, true, HydrationAmountListInsertCallable(this, items))
    }

    override suspend fun deleteByOwnerId(ownerId: String) {
        CoroutinesRoom.execute(__db, true, DeleteRowsByOwnerCallable(this, ownerId))
    }
}
