/*
 * Value type for one steps sample, holding a start instant, an interval length in seconds and a
 * step count, and compared and hashed by all three fields.
 */
package pellenex

import java.time.Instant

class ActiveStepsGranularDataStepsPerHr(val dateTime: Instant, val intervalDurationSeconds: Int, val steps: Int) {
    /**
     * Equal when the date-time, the interval and the steps match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveStepsGranularDataStepsPerHr) return false
        if (dateTime != other.dateTime || intervalDurationSeconds != other.intervalDurationSeconds || steps != other.steps) return false
        return true
    }

    /**
     * Folds the three fields together with the usual 31 multiplier, so objects that equals treats
     * as the same always get the same hash.
     */
    override fun hashCode(): Int = (31 * dateTime.hashCode() + intervalDurationSeconds) * 31 + steps

    override fun toString(): String =
        "ActiveStepsGranularDataStepsPerHr(dateTime=$dateTime, intervalDurationSeconds=$intervalDurationSeconds, steps=$steps)"
}
