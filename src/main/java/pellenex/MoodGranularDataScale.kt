/*
 * One timed mood scale sample; every field has a default, with dateTime defaulting to null.
 */
package pellenex

import java.time.Instant

data class MoodGranularDataScale(
    val dateTime: Instant? = null,
    val intervalDurationSeconds: Int = 0,
    val moodScale: Double = 0.0
)
