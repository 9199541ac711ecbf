package pellenex

/**
 * Room DAO of the queue database: tb_body_metrics_events.
 */
internal interface BodyMetricsEventDao {
    /** Deletes every row. */
    suspend fun fetchRook()

    /** Deletes the event with this id. */
    suspend fun fetchMotionByKey(id: String)

    suspend fun fetchDevelopment(): List<BodyMetricsEventEntity>

    suspend fun connectWithRequest(entity: BodyMetricsEventEntity)
}
