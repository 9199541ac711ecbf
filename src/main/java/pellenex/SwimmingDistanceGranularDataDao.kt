/*
 * Declares a batch save and a per-owner delete of swimming-distance granular rows, implemented by
 * SwimmingDistanceGranularDataDao_Impl.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_swimming_distance_granular_data_meters.
 */
internal interface SwimmingDistanceGranularDataDao {
    suspend fun saveAll(items: List<SwimmingDistanceGranularDataMetersEntity>)

    suspend fun deleteByKey(ownerId: String)
}
