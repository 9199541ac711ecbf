/*
 * Declares deleting one stress event by id and loading every stored stress event.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_stress_events.
 */
internal interface StressEventDao {
    /** Deletes the event with this id. */
    suspend fun deleteById(id: String)

    suspend fun loadAllEvents(): List<StressEventEntity>
}
