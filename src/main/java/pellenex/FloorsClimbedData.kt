package pellenex

import java.time.Instant

/**
 * Floors climbed during intervalDurationSeconds starting at dateTime.
 */
data class FloorsClimbedData(
    val dateTime: Instant,
    val intervalDurationSeconds: Int,
    val floorsClimbed: Double
)
