/*
 * One breathing-rate sample: an instant with breaths per minute; only this module can construct
 * it.
 */
package pellenex

import java.time.Instant

data class BreathingGranularDataBreathsPerMin internal constructor(
    val dateTime: Instant,
    val breathsPerMin: Double
)
