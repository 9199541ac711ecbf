/*
 * insertAll and deleteByOwnerId each wrap their argument in a task object that is given this DAO,
 * and hand it to CoroutinesRoom.execute. That call suspends the caller until the task finishes and
 * rolls the work back if the task throws. The insert adapter and the shared delete statement are
 * created once with the DAO, as fields the tasks can reach.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of ActivityLevelGranularDataDao over tb_activity_level_granular_data_number: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class ActivityLevelGranularDataDao_Impl(@JvmField val __db: RoomDatabase) : ActivityLevelGranularDataDao() {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    @JvmField val __activityLevelInsertAdapter = object : EntityInsertionAdapter<ActivityLevelGranularDataEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_activity_level_granular_data_number` (`id`,`dateTime`,`ownerId`,`activityLevel`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ActivityLevelGranularDataEntity) {
            // A new entity with id 0 gets a key from SQLite, while a nonzero id replaces the row
            // that already holds that key.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindLong(4, entity.activityLevel.toLong())
        }
    }

    /**
     * Room reuses one compiled DELETE across calls while it is free, binding the owner id each
     * time.
     */
    @JvmField val __deleteStatementOfActivityLevelReadingsEntity = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM tb_activity_level_granular_data_number WHERE ownerId = ?"
    }

    override suspend fun insertAll(items: ArrayList<ActivityLevelGranularDataEntity>) {
        CoroutinesRoom.execute(__db, true, InsertReadingsTransaction(this, items))
    }

    override suspend fun deleteByOwnerId(ownerId: String) {
        CoroutinesRoom.execute(__db, true, DeleteReadingByKeyTransaction(this, ownerId))
    }
}
