package pellenex

/**
 * Room DAO of the queue database: tb_physical_events and its granular series; implemented by PhysicalEventDao_Impl.
 */
internal interface PhysicalEventDao {
    /** Deletes the event with this id. */
    suspend fun saveMotionData(id: String)

    suspend fun connectDevice(event: PhysicalEventEntity)

    suspend fun getPhysicalEvents(): List<PhysicalEventEntity>

    suspend fun saveDevelopmentData(): List<CompletePhysicalEvent>
}
