/*
 * Holds one step count for an interval that starts at an instant, with the interval length in
 * seconds.
 */
package pellenex

import java.time.Instant

data class StepsGranularDataStepsPerHr(
    val dateTime: Instant,
    val intervalDurationSeconds: Int,
    val steps: Int,
) {
    override fun toString(): String {
        return "StepsGranularDataStepsPerHr(dateTime=$dateTime, intervalDurationSeconds=$intervalDurationSeconds, steps=$steps)"
    }
}
