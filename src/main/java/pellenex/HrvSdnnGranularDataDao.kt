/*
 * Declares the Room DAO for HRV SDNN rows as an abstract class. It has a batch insert that
 * replaces rows on conflict and a delete of every row matching an owner id.
 */
package pellenex

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal abstract class HrvSdnnGranularDataDao {
    /**
     * REPLACE overwrites a row whose key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(list: ArrayList<HrvSdnnGranularDataNumberEntity>)
    @Query("DELETE FROM tb_hrv_sdnn_granular_data_number WHERE ownerId = :ownerId")
    abstract suspend fun deleteByOwnerId(ownerId: String)
}
