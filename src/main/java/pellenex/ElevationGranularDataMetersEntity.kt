/*
 * Holds one elevation change for an owner over a timed interval.
 */
package pellenex

data class ElevationGranularDataMetersEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val intervalDurationSeconds: Int,
    val elevationChange: Double
)
