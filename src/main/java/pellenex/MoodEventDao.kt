/*
 * Deletes one mood event by id and reads all stored mood events.
 */
package pellenex

/**
 * Room DAO of the queue database: tb_mood_events.
 */
internal interface MoodEventDao {
    suspend fun deleteById(id: String)

    suspend fun getAll(): List<MoodEventEntity>
}
