/*
 * Heart-rate sample keyed by an int id, with a Long timestamp.
 */
package pellenex

internal data class HrGranularDataBpmEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val hrBpm: Int,
)
