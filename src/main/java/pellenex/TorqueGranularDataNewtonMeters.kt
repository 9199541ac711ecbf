/*
 * Torque reading in newton meters at an instant over an interval.
 */
package pellenex

import java.time.Instant

data class TorqueGranularDataNewtonMeters(
    val dateTime: Instant,
    val intervalDurationSeconds: Int,
    val torqueNewtonMeters: Double
)
