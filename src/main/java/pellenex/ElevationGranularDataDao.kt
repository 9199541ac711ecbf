/*
 * Both operations suspend, so callers run them from a coroutine rather than blocking a thread.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_elevation_granular_data_meters.
 */
internal interface ElevationGranularDataDao {
    suspend fun insertAll(records: ArrayList<ElevationGranularDataMetersEntity>)

    /** Deletes the owner's rows. */
    suspend fun deleteByOwnerId(ownerId: String)
}
