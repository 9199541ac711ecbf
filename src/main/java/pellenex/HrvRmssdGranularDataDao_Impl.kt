/*
 * Stores HRV RMSSD rows through one insertion adapter and one shared delete statement, both
 * created once per dao instance. insertList and deleteByOwnerId each pass a task holding this dao
 * to CoroutinesRoom.execute with the transaction flag set to true. @JvmField exposes the adapter
 * and the statement as plain fields.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of HrvRmssdGranularDataDao over tb_hrv_rmssd_granular_data_number: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class HrvRmssdGranularDataDao_Impl(@JvmField val database: RoomDatabase) : HrvRmssdGranularDataDao {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    @JvmField val insertionAdapter = object : EntityInsertionAdapter<HrvRmssdGranularDataNumberEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_hrv_rmssd_granular_data_number` (`id`,`dateTime`,`ownerId`,`hrvRmssd`) VALUES (nullif(?, 0),?,?,?)"

        // Binds in the column order of the INSERT: id, dateTime, ownerId, then hrvRmssd as a
        // double. ownerId goes to bindString with no null branch.
        override fun bind(statement: SupportSQLiteStatement, entity: HrvRmssdGranularDataNumberEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindDouble(4, entity.hrvRmssd)
        }
    }

    @JvmField val deleteStatement = object : SharedSQLiteStatement(database) {
        // The single placeholder takes the owner id, and rows whose ownerId is NULL never match.
        override fun createQuery(): String = "DELETE FROM tb_hrv_rmssd_granular_data_number WHERE ownerId = ?"
    }

    override suspend fun insertList(hrvRmssdGranularData: ArrayList<HrvRmssdGranularDataNumberEntity>) {
        CoroutinesRoom.execute(database, true, InsertStepsListTask(this, hrvRmssdGranularData))
    }

    override suspend fun deleteByOwnerId(ownerId: String) {
        CoroutinesRoom.execute(database, true, DeleteByOwnerTask(this, ownerId))
    }
}
