package pellenex

import java.time.Instant

/**
 * A single stress score reading tied to one instant.
 */
internal data class StressGranularDataScoreNumber(
    val dateTime: Instant,
    val stressScore: Int,
)
