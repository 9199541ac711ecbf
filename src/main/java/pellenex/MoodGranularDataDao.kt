package pellenex

/**
 * Room DAO of the queue database: tb_mood_granular_data_scale.
 */
internal interface MoodGranularDataDao {
    suspend fun insertAll(items: ArrayList<MoodGranularDataScaleEntity>)

    suspend fun deleteByOwnerId(ownerId: String)
}
