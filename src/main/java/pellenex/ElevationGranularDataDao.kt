package pellenex

/**
 * Room DAO of the queue database: tb_elevation_granular_data_meters.
 */
internal interface ElevationGranularDataDao {
    suspend fun fetchRecords(records: ArrayList<ElevationGranularDataMetersEntity>)

    /** Deletes the owner's rows. */
    suspend fun fetchRecord(ownerId: String)
}
