/*
 * Declares the write side of the per-event blood pressure readings: a batch insert that replaces
 * rows on conflict, and removal of every reading belonging to one owner.
 */
package pellenex

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * BloodPressureGranularDataDao_Impl extends this class and implements both abstract methods.
 */
@Dao
internal abstract class BloodPressureGranularDataDao {
    /**
     * Deletes every row whose ownerId equals key, all inside one transaction.
     */
    @Transaction
    @Query("DELETE FROM tb_blood_pressure_granular_data_systolic_diastolic_bp_number WHERE ownerId = :key")
    abstract suspend fun deleteByOwnerId(key: String)

    /**
     * Rows with an existing primary key are overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(items: ArrayList<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>)
}
