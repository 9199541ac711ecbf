/*
 * Room DAO for per-owner traveled distance samples in tb_traveled_distance_granular_data_meters: a
 * batch insert that replaces rows with clashing keys, and a delete of one owner's rows. Both are
 * carried out by TraveledDistanceGranularDataDao_Impl.
 */
package pellenex

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface TraveledDistanceGranularDataDao {
    /**
     * Removes every row for that owner. An unknown owner deletes nothing.
     */
    @Query("DELETE FROM tb_traveled_distance_granular_data_meters WHERE ownerId = :ownerId")
    suspend fun deleteByOwnerId(ownerId: String)

    /**
     * REPLACE overwrites a stored row whose key clashes instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ArrayList<TraveledDistanceGranularDataEntity>)
}
