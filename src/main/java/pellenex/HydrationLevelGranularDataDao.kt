package pellenex

/**
 * Room DAO of the queue database: tb_hydration_level_granular_data_percentage_number.
 */
internal interface HydrationLevelGranularDataDao {
    suspend fun insertAll(items: ArrayList<HydrationLevelEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
