/*
 * A single stress score taken at one instant.
 */
package pellenex

import java.time.Instant

data class StressGranularDataScoreNumber(
    val dateTime: Instant,
    val stressScore: Int,
)
