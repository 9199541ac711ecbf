/*
 * Inserts lap rows as a batch and deletes all laps of one owner.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_lap_granular_data_laps_number.
 */
internal interface LapGranularDataDao {
    suspend fun insertAll(laps: ArrayList<LapGranularDataLapsNumberEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
