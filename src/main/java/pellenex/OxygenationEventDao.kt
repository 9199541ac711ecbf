/*
 * Contract for reading oxygenation events alone or with their granular series, inserting one event
 * and deleting one by id.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_oxygenation_events and its granular series.
 */
internal interface OxygenationEventDao {
    /** Deletes the event with this id. */
    suspend fun deleteById(id: String)

    suspend fun getAllEvents(): List<OxygenationEventEntity>

    suspend fun getAllEventsWithGranularData(): List<CompleteOxygenationEvent>

    suspend fun insert(entity: OxygenationEventEntity)
}
