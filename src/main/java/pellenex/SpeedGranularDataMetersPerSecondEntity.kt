/*
 * Speed sample in meters per second, keyed by id and owner, with a Long timestamp.
 */
package pellenex

data class SpeedGranularDataMetersPerSecondEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val speedMetersPerSecond: Double
)
