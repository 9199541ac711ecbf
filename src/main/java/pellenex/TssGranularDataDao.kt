/*
 * A Room DAO for rows of granular score data that are grouped by ownerId.
 */
package pellenex

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal abstract class TssGranularDataDao {
    /**
     * Removes all rows for one owner, which lets a caller clear them before calling insertAll to
     * replace that owner's set.
     */
    @Transaction
    @Query("DELETE FROM tb_tss_granular_data_1_500_score_number WHERE ownerId = :key")
    abstract suspend fun deleteByOwnerId(key: String)

    /**
     * On a key clash, a row replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(items: ArrayList<TssGranularData1To500ScoreNumberEntity>)
}
