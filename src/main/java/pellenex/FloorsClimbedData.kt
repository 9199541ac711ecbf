package pellenex

import java.time.Instant

/**
 * Floors climbed over one Health Connect record: its start, its length in seconds and the floors.
 */
data class FloorsClimbedData(
    val dateTime: Instant,
    val durationSeconds: Int,
    val floorsNumber: Double
)
