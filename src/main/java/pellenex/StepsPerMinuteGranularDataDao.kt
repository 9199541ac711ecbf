/*
 * Declares a suspend batch insert and a per-owner delete of per-minute step rows, implemented by
 * StepsPerMinuteGranularDataDao_Impl.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_steps_granular_data_steps_per_min.
 */
internal interface StepsPerMinuteGranularDataDao {
    suspend fun insertAll(entries: ArrayList<StepsPerMinuteEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
