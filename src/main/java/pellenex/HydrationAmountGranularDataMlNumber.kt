/*
 * Holds one timed hydration amount in millilitres over an interval given in seconds.
 */
package pellenex

import java.time.Instant

data class HydrationAmountGranularDataMlNumber(
	val dateTime: Instant,
	val intervalDurationSeconds: Int,
	val hydrationAmountMl: Double,
)
