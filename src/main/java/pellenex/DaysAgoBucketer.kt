/*
 * Maps a date to a code from the whole days between its midnight and today's midnight.
 */
package pellenex

import java.time.Duration
import java.time.LocalDate

object DaysAgoBucketer {
    @JvmStatic
    fun daysSinceBucket(localDate: LocalDate): Int {
        val today = LocalDate.now()
        val daysAgo = Duration.between(
            localDate.atStartOfDay(),
            today.atStartOfDay()
        )
            .toDays().toInt()
        // Yesterday gives 1, 30 days back gives 2, today gives 3 and future dates give 4.
        return when {
            daysAgo in 1..29 -> 1
            daysAgo > 29 -> 2
            daysAgo == 0 -> 3
            else -> 4
        }
    }
}
