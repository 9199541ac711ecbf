/*
 * Row tying an owner's integer stress score to a numeric timestamp and id.
 */
package pellenex

data class StressGranularDataScoreNumberEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val stressScore: Int,
)
