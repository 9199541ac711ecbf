package pellenex

/**
 * Room DAO of the queue database: tb_oxygenation_events and its granular series.
 */
internal interface OxygenationEventDao {
    /** Deletes the event with this id. */
    suspend fun fetchMotionByKey(id: String)

    suspend fun fetchRook(): List<OxygenationEventEntity>

    suspend fun fetchDevelopment(): List<CompleteOxygenationEvent>

    suspend fun connectWithRequest(entity: OxygenationEventEntity)
}
