/*
 * Declares a batch save and a per-owner delete of granular celsius rows in the queue database.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_temperature_granular_data_celsius.
 */
internal interface TemperatureGranularDataDao {
    suspend fun saveAll(granularDatas: ArrayList<TemperatureGranularDataCelsiusEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
