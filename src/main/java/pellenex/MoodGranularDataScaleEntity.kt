/*
 * Stored mood scale sample: owner, timestamp, interval length in seconds.
 */
package pellenex

internal data class MoodGranularDataScaleEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val moodScale: Double
)
