/*
 * Backs the VO2 sample DAO with one insertion adapter and one shared delete statement per
 * instance, both on the constructor's database. insertAll and deleteByOwnerId give
 * MeasurementListInsertCallable or StringKeyDeleteJob, each holding this instance, to
 * CoroutinesRoom.execute, which runs them in a transaction. The callables use insertAdapter and
 * deleteStatement through the @JvmField fields.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of Vo2GranularDataDao over tb_vo2_granular_data_ml_per_min: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class Vo2GranularDataDao_Impl(@JvmField val database: RoomDatabase) : Vo2GranularDataDao {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    @JvmField val insertAdapter = object : EntityInsertionAdapter<Vo2GranularDataMlPerMinEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_vo2_granular_data_ml_per_min` (`id`,`dateTime`,`ownerId`,`vo2MlPerMin`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Vo2GranularDataMlPerMinEntity) {
            // This table has no interval column, unlike the distance and score tables, so only
            // four placeholders are bound, in the order of the column list.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindDouble(4, entity.vo2MlPerMin)
        }
    }

    @JvmField val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM tb_vo2_granular_data_ml_per_min WHERE ownerId = ?"
    }

    override suspend fun insertAll(items: ArrayList<Vo2GranularDataMlPerMinEntity>) {
        CoroutinesRoom.execute(database, true, MeasurementListInsertCallable(this, items))
    }

    override suspend fun deleteByOwnerId(ownerId: String) {
        CoroutinesRoom.execute(database, true, StringKeyDeleteJob(this, ownerId))
    }
}
