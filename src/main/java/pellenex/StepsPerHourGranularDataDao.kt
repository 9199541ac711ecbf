/*
 * Declares a suspend batch insert and a per-owner delete of per-hour step rows, implemented by
 * StepsPerHourGranularDataDao_Impl.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_steps_granular_data_steps_per_hr.
 */
internal interface StepsPerHourGranularDataDao {
    suspend fun insertSteps(steps: ArrayList<StepsPerHrEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
