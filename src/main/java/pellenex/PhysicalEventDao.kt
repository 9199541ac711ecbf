/*
 * Declares suspend calls for physical events: insert one entity, delete by string id, and read
 * every row, either alone or with its granular child data.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_physical_events and its granular series; implemented by PhysicalEventDao_Impl.
 */
internal interface PhysicalEventDao {
    /** Deletes the event with this id. */
    suspend fun deleteById(id: String)

    suspend fun insert(event: PhysicalEventEntity)

    suspend fun getPhysicalEvents(): List<PhysicalEventEntity>

    suspend fun getPhysicalEventsWithGranularData(): List<CompletePhysicalEvent>
}
