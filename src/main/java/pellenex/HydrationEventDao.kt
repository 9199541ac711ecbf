/*
 * Declares suspend operations on hydration events: delete by id, read all events alone or with
 * their granular series, and insert one event.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_hydration_events and its granular series.
 */
internal interface HydrationEventDao {
    /** Deletes the event with this id. */
    suspend fun deleteById(id: String)

    suspend fun getAllEvents(): List<HydrationEventEntity>

    suspend fun getAllEventsWithGranularData(): List<CompleteHydrationEvent>

    suspend fun insert(hydration: HydrationEventEntity)
}
