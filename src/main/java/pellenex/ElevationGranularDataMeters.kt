/*
 * One timed elevation-change sample over an interval given in seconds.
 */
package pellenex

import java.time.Instant

data class ElevationGranularDataMeters(
    val dateTime: Instant,
    val intervalDurationSeconds: Int,
    val elevationChange: Double,
)
