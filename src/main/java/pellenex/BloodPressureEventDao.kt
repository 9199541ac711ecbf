/*
 * Declares suspending access to stored blood pressure events: insert one, delete one by id, and
 * list all events as entities or as GranularRecord items.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_blood_pressure_events and its granular series.
 */
internal interface BloodPressureEventDao {
    /** Deletes the event with this id. */
    suspend fun deleteById(id: String)

    suspend fun getAll(): List<BloodPressureEventEntity>

    suspend fun getAllEventsWithGranularData(): List<GranularRecord>

    suspend fun insert(entity: BloodPressureEventEntity)
}
