/*
 * Holds one swimming distance sample with value equality written by hand. Two instances are equal
 * when the time, the interval in seconds and the distance in meters all match.
 */
package pellenex

import java.time.Instant

class SwimmingDistanceGranularData(val dateTime: Instant, val intervalDurationSeconds: Int, val swimmingDistanceMeters: Double) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // On non-null Doubles, == follows IEEE rules, so a NaN distance never equals itself.
        return other is SwimmingDistanceGranularData && dateTime == other.dateTime &&
            intervalDurationSeconds == other.intervalDurationSeconds && swimmingDistanceMeters == other.swimmingDistanceMeters
    }

    /**
     * Combines the same three fields that equals compares, using 31 as the multiplier at each
     * step.
     */
    override fun hashCode(): Int = (31 * dateTime.hashCode() + intervalDurationSeconds) * 31 + swimmingDistanceMeters.hashCode()

    /**
     * Printed under the server's name, SwimmingDistanceGranularDataMeters.
     */
    override fun toString(): String =
        "SwimmingDistanceGranularDataMeters(dateTime=$dateTime, intervalDurationSeconds=$intervalDurationSeconds, swimmingDistanceMeters=$swimmingDistanceMeters)"
}
