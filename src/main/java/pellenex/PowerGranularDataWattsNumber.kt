/*
 * Holds one power reading in watts, with its time and interval length in seconds.
 */
package pellenex

import java.time.Instant

data class PowerGranularDataWattsNumber(
    val dateTime: Instant,
    val intervalDurationSeconds: Int,
    val powerWatts: Double
)
