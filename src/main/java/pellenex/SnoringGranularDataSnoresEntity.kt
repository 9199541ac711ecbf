/*
 * Stored snoring event count for one owner, time and interval.
 */
package pellenex

internal data class SnoringGranularDataSnoresEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val snoringEventsCountNumber: Int
)
