/*
 * Row-shaped VO2 sample with id, owner, Long timestamp, and mL/min.
 */
package pellenex

data class Vo2GranularDataMlPerMinEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val vo2MlPerMin: Double
)
