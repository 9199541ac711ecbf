/*
 * Backs both DAO methods with objects built once per instance. An insertion adapter holds the
 * INSERT OR REPLACE SQL and binds each entity's five fields in column order. A shared DELETE
 * statement has a single owner placeholder. insert and deleteByOwnerId each give
 * CoroutinesRoom.execute a callable that holds this instance, to run inside a transaction; the
 * callables reach the adapter and the statement through the @JvmField fields.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of TraveledDistanceGranularDataDao over tb_traveled_distance_granular_data_meters: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class TraveledDistanceGranularDataDao_Impl(@JvmField val __db: RoomDatabase) : TraveledDistanceGranularDataDao {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    @JvmField val __traveledDistanceInsertAdapter = object : EntityInsertionAdapter<TraveledDistanceGranularDataEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_traveled_distance_granular_data_meters` (`id`,`dateTime`,`ownerId`,`intervalDurationSeconds`,`traveledDistanceMeters`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TraveledDistanceGranularDataEntity) {
            // The bind order must follow the column list in createQuery; swapping two bindLong
            // calls would store values in the wrong columns without raising any error.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindLong(4, entity.intervalDurationSeconds.toLong())
            statement.bindDouble(5, entity.traveledDistanceMeters)
        }
    }

    @JvmField val __deleteStatementOfTraveledDistanceEntity = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM tb_traveled_distance_granular_data_meters WHERE ownerId = ?"
    }

    override suspend fun insert(item: ArrayList<TraveledDistanceGranularDataEntity>) {
        CoroutinesRoom.execute(__db, true, InsertEventsTransaction(this, item))
    }

    override suspend fun deleteByOwnerId(ownerId: String) {
        CoroutinesRoom.execute(__db, true, DeleteEventByKeyTransaction(this, ownerId))
    }
}
