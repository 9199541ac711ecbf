package pellenex

/**
 * Room DAO of the queue database: tb_hydration_events and its granular series.
 */
internal interface HydrationEventDao {
    /** Deletes the event with this id. */
    suspend fun fetchMotionData(id: String)

    suspend fun saveRookPayload(): List<HydrationEventEntity>

    suspend fun registerDevelopment(): List<CompleteHydrationEvent>

    suspend fun connectUser(hydration: HydrationEventEntity)
}
