/*
 * Holds one tss1To500Score value for an interval, timestamped and tied to an owner.
 */
package pellenex

public data class TssGranularData1To500ScoreNumberEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val tss1To500Score: Int,
)
