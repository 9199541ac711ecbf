package pellenex

/**
 * Room DAO of the queue database: tb_steps_events.
 */
internal interface StepsEventDao {
    /** Deletes every row. */
    suspend fun deleteAll()
}
