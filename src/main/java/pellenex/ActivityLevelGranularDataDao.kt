/*
 * Room DAO for the activity-level granular table: a bulk insert plus a delete that removes every
 * row sharing one ownerId.
 */
package pellenex

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Data Access Object for ActivityLevelGranularDataEntity
 */
@Dao
internal abstract class ActivityLevelGranularDataDao {

    /**
     * Rows whose primary key already exists are replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(items: ArrayList<ActivityLevelGranularDataEntity>)

    @Query("DELETE FROM tb_activity_level_granular_data_number WHERE ownerId = :ownerId")
    abstract suspend fun deleteByOwnerId(ownerId: String)
}
