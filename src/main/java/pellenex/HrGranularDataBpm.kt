/*
 * Holds one heart rate reading in beats per minute, with its timestamp.
 */
package pellenex

import java.time.Instant

data class HrGranularDataBpm(
    val dateTime: Instant,
    val hrBpm: Int
)
