/*
 * Declares delete by id, a single insert, and reads of all temperature events with or without
 * their granular rows.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_temperature_events and its granular series.
 */
internal interface TemperatureEventDao {
    suspend fun deleteById(id: String)

    suspend fun getAllEvents(): List<TemperatureEventEntity>

    suspend fun getAllEventsWithGranularData(): List<CompleteTemperatureEvent>

    suspend fun insert(event: TemperatureEventEntity)
}
