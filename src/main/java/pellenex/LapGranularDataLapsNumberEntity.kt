/*
 * Holds one lap count for an interval, timestamped and tied to an owner.
 */
package pellenex

public data class LapGranularDataLapsNumberEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val laps: Int,
)
