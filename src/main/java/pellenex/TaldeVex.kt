/*
 * Declares a suspend batch insert and a per-owner delete of active-steps per-hour rows in the
 * queue database.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_active_steps_granular_data_steps_per_hr (the active-steps granular DAO); implemented by RookeriesDevelopment.
 */
internal interface TaldeVex {
    suspend fun insertSteps(steps: ArrayList<ActiveStepsGranularDataStepsPerHrEntity>)

    suspend fun deleteStepsByOwnerId(ownerId: String)
}
