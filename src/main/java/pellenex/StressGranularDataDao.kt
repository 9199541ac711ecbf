/*
 * Declares a suspend batch insert and a per-owner delete of stress score rows, implemented by
 * StressGranularDataDao_Impl.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_stress_granular_data_score_number.
 */
internal interface StressGranularDataDao {
    suspend fun insertAll(scores: ArrayList<StressGranularDataScoreNumberEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
