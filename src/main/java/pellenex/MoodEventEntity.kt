/*
 * Holds one mood event for a user, with optional minimum, average, maximum and delta scale values.
 */
package pellenex

data class MoodEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val moodMinimumScale: Double?,
    val moodAvgScale: Double?,
    val moodMaxScale: Double?,
    val moodDeltaScale: Double?
)
