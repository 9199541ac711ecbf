/*
 * Lap count for one interval starting at dateTime; laps defaults to one.
 */
package pellenex

import java.time.Instant

data class LapGranularDataLapsNumber(
    val dateTime: Instant,
    val intervalDurationSeconds: Int,
    val laps: Int = 1
)
