/*
 * Backs the score sample DAO, extended here as a class, with an insertion adapter and a shared
 * delete statement, both created once per instance on the same database. insertAll and
 * deleteByOwnerId give InsertListCallable or ScoreDeleteTask, each holding this instance, to
 * CoroutinesRoom.execute with inTransaction true. Those callables use insertAdapter and
 * deleteStatement through their @JvmField fields.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of TssGranularDataDao over tb_tss_granular_data_1_500_score_number: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class TssGranularDataDao_Impl(@JvmField val database: RoomDatabase) : TssGranularDataDao() {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    @JvmField val insertAdapter = object : EntityInsertionAdapter<TssGranularData1To500ScoreNumberEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_tss_granular_data_1_500_score_number` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`tss1To500Score`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TssGranularData1To500ScoreNumberEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindLong(4, entity.intervalDurationSeconds.toLong())
            // The score is converted to Long for bindLong; as with the other fields, its position
            // must match the fifth column in createQuery.
            statement.bindLong(5, entity.tss1To500Score.toLong())
        }
    }

    @JvmField val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM tb_tss_granular_data_1_500_score_number WHERE ownerId = ?"
    }

    override suspend fun insertAll(items: ArrayList<TssGranularData1To500ScoreNumberEntity>) {
        CoroutinesRoom.execute(database, true, InsertListCallable(this, items))
    }

    override suspend fun deleteByOwnerId(key: String) {
        CoroutinesRoom.execute(database, true, ScoreDeleteTask(this, key))
    }
}
