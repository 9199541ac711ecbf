/*
 * Pairs one calendar date with the step count recorded for it.
 */
package pellenex

import java.time.LocalDate

internal data class DailySteps(
    val date: LocalDate,
    val steps: Long,
)
