/*
 * Stores snoring samples and removes them per owner. insertAll writes the whole list through
 * insertAdapter inside its own begin/end pair, nested in the transaction Room opens for the true
 * flag. deleteByOwnerId hands DeleteByIdCallable this DAO and the owner id. The adapter's five
 * columns are the ones the sleep summary loader reads back by position.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room implementation of SnoringGranularDataDao over tb_snoring_granular_data_snores: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class SnoringGranularDataDao_Impl(@JvmField val __db: RoomDatabase) : SnoringGranularDataDao {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    private val insertAdapter = object : EntityInsertionAdapter<SnoringGranularDataSnoresEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_snoring_granular_data_snores` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`snoringEventsCountNumber`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SnoringGranularDataSnoresEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            // Both counts are Ints widened to Long, since integers are bound only through
            // bindLong.
            statement.bindLong(4, entity.intervalDurationSeconds.toLong())
            statement.bindLong(5, entity.snoringEventsCountNumber.toLong())
        }
    }

    @JvmField val deleteStatement = object : SharedSQLiteStatement(__db) {
        // Matches on ownerId equality, so every row of that owner goes in one statement.
        override fun createQuery(): String = "DELETE FROM tb_snoring_granular_data_snores WHERE ownerId = ?"
    }

    override suspend fun insertAll(items: ArrayList<SnoringGranularDataSnoresEntity>) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                insertAdapter.insert(items)
                // Reached only when every item was inserted, and otherwise endTransaction rolls
                // the batch back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun deleteByOwnerId(ownerId: String) {
        CoroutinesRoom.execute(__db, true, DeleteByIdCallable(this, ownerId))
    }
}
