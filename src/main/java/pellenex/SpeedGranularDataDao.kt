/*
 * Declares a suspend batch insert and a per-owner delete for speed granular rows, implemented by
 * SpeedGranularDataDao_Impl.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_speed_granular_data_meters_per_second.
 */
internal interface SpeedGranularDataDao {
    suspend fun insertAll(items: ArrayList<SpeedGranularDataMetersPerSecondEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
