/*
 * Holds a step count for an interval of the given seconds starting at dateTime.
 */
package pellenex

import java.time.Instant

data class StepsGranularDataStepsPerMin(
    val dateTime: Instant,
    val intervalDurationSeconds: Int,
    val steps: Int,
)
