/*
 * Implements the two abstract writes of BloodPressureGranularDataDao. insertAll and
 * deleteByOwnerId each pass a callable holding this instance to CoroutinesRoom.execute, and that
 * callable can reach the shared insertAdapter and deleteStatement through their public fields.
 */
package pellenex

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of BloodPressureGranularDataDao over tb_blood_pressure_granular_data_systolic_diastolic_bp_number: the rows of one owner are written as a batch and deleted
 * together, each inside a transaction.
 */
internal class BloodPressureGranularDataDao_Impl(@JvmField val database: RoomDatabase) : BloodPressureGranularDataDao() {
    // nullif turns an id of 0 into NULL, so SQLite assigns a fresh key.
    @JvmField val insertAdapter = object : EntityInsertionAdapter<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tb_blood_pressure_granular_data_systolic_diastolic_bp_number` (`id`,`dateTime`,`ownerId`,`systolicBp`,`diastolicBp`) VALUES (nullif(?, 0),?,?,?,?)"

        // Parameters 1 to 5 follow the column list in createQuery: id, dateTime, ownerId,
        // systolicBp, diastolicBp.
        override fun bind(statement: SupportSQLiteStatement, entity: BloodPressureGranularDataSystolicDiastolicBpNumberEntity) {
            // Through nullif, an entity id of 0 becomes NULL in the row key. Two new readings that
            // both carry id 0 therefore get two separate keys, and neither replaces the other.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.dateTime)
            statement.bindString(3, entity.ownerId)
            statement.bindDouble(4, entity.systolicBp)
            statement.bindDouble(5, entity.diastolicBp)
        }
    }

    /**
     * A single DELETE statement kept for reuse across calls; its only placeholder takes the owner
     * key.
     */
    @JvmField val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM tb_blood_pressure_granular_data_systolic_diastolic_bp_number WHERE ownerId = ?"
    }

    override suspend fun insertAll(items: ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>) {
        CoroutinesRoom.execute(database, true, InsertAllCallable(this, items))
    }

    override suspend fun deleteByOwnerId(key: String) {
        CoroutinesRoom.execute(database, true, RegistryDeleteTask(this, key))
    }
}
