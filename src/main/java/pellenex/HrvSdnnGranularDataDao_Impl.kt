/*
 * Provides the concrete subclass of the abstract HrvSdnnGranularDataDao, so its header calls that
 * class's no-argument constructor. insertAll passes a BulkInsertCallable holding this dao to
 * CoroutinesRoom.execute, and deleteByOwnerId passes a DeleteByRecordIdCallable. Both run with the
 * transaction flag true. @JvmField exposes the adapter and the delete statement as plain fields.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of HrvSdnnGranularDataDao over tb_hrv_sdnn_granular_data_number: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class HrvSdnnGranularDataDao_Impl(@JvmField val database: RoomDatabase) : HrvSdnnGranularDataDao() {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    @JvmField val insertAdapter = object : EntityInsertionAdapter<HrvSdnnGranularDataNumberEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_hrv_sdnn_granular_data_number` (`id`,`dateTime`,`ownerId`,`hrvSdnn`) VALUES (nullif(?, 0),?,?,?)"

        // Binds in the column order of the INSERT. For example, an entity with id 0 and hrvSdnn
        // 42.5 binds 0, which nullif turns into NULL, and binds 42.5 with bindDouble at index 4.
        override fun bind(statement: SupportSQLiteStatement, entity: HrvSdnnGranularDataNumberEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindDouble(4, entity.hrvSdnn)
        }
    }

    @JvmField val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM tb_hrv_sdnn_granular_data_number WHERE ownerId = ?"
    }

    override suspend fun insertAll(list: ArrayList<HrvSdnnGranularDataNumberEntity>) {
        CoroutinesRoom.execute(database, true, BulkInsertCallable(this, list))
    }

    override suspend fun deleteByOwnerId(ownerId: String) {
        CoroutinesRoom.execute(database, true, DeleteByRecordIdCallable(this, ownerId))
    }
}
