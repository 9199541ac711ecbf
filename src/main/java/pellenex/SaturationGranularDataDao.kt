/*
 * Declares the suspend batch insert and owner-scoped delete for saturation percentage samples.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_saturation_granular_data_percentage.
 */
internal interface SaturationGranularDataDao {
    suspend fun insertAll(items: ArrayList<SaturationGranularDataPercentageEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
