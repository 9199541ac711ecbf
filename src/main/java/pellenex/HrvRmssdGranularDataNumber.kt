/*
 * Pairs one RMSSD number with the Instant it belongs to, as a granular data point.
 */
package pellenex

import java.time.Instant

data class HrvRmssdGranularDataNumber(
    val dateTime: Instant,
    val hrvRmssdNumber: Double
)
