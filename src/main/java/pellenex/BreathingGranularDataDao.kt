/*
 * Declares a suspend bulk insert and an owner-scoped delete for breaths-per-minute rows.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_breathing_granular_data_breaths_per_min.
 */
internal interface BreathingGranularDataDao {
    suspend fun insertAll(items: ArrayList<BreathingGranularDataBreathsPerMinEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
