package pellenex

/**
 * Room DAO of the queue database: tb_mood_events.
 */
internal interface MoodEventDao {
    suspend fun deleteByUserId(id: String)

    suspend fun insertOne(): List<MoodEventEntity>
}
