/*
 * One speed sample: its instant, interval length in seconds, and speed.
 */
package pellenex

import java.time.Instant

data class SpeedGranularDataMetersPerSecond(
    val dateTime: Instant,
    val intervalDurationSeconds: Int,
    val speedMetersPerSecond: Double
)
