/*
 * Queues blood glucose events: insert one, list all, list all with their granular readings, or
 * delete one by id.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_blood_glucose_events and its granular series.
 */
internal interface BloodGlucoseEventDao {
    suspend fun deleteById(id: String)

    suspend fun loadAll(): List<BloodGlucoseEventEntity>

    suspend fun getAllEventsWithGranularData(): List<CompleteBloodGlucoseEvent>

    suspend fun insert(event: BloodGlucoseEventEntity)
}
