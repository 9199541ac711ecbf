package pellenex

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Data access object for HrvRmssdGranularData.
 * This class is responsible for performing operations on the database related to Hrv RMSSD Granular data.
 *
 * Key operations include:
 * - **Insert**: Supports insert batch list, replacing rows that conflict with existing ones.
 * - **Delete**: Removes all records of one owner.
 */
@Dao
internal interface HrvRmssdGranularDataDao {

    /**
     * Inserts or replaces a list of HrvRmssdGranularData entities.
     *
     * @param hrvRmssdGranularData A list of HrvRmssdGranularData entities to be inserted or replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(hrvRmssdGranularData: ArrayList<HrvRmssdGranularDataNumberEntity>)

    /**
     * Removes every row of the owner whatever its timestamp. An owner with no rows leaves the
     * table unchanged.
     */
    @Query("DELETE FROM tb_hrv_rmssd_granular_data_number WHERE ownerId = :ownerId")
    suspend fun deleteByOwnerId(ownerId: String)
}
