/*
 * Declares suspending access to stored body metrics events: insert one, list all, delete one by
 * id, or clear the table.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_body_metrics_events.
 */
internal interface BodyMetricsEventDao {
    /** Deletes every row. */
    suspend fun deleteAll()

    /** Deletes the event with this id. */
    suspend fun deleteById(id: String)

    suspend fun getAllEvents(): List<BodyMetricsEventEntity>

    suspend fun insert(entity: BodyMetricsEventEntity)
}
