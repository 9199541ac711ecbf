/*
 * Sleep session bounds as Instants plus the calendar date it belongs to. Every duration is
 * nullable and in seconds.
 */
package pellenex

import java.time.Instant
import java.time.LocalDate

data class SleepSummaryDurationData(
    val sleepStartDateTime: Instant,
    val sleepEndDateTime: Instant,
    val sleepDate: LocalDate,
    val sleepDurationSeconds: Int?,
    val timeInBedSeconds: Int?,
    val lightSleepDurationSeconds: Int?,
    val remSleepDurationSeconds: Int?,
    val deepSleepDurationSeconds: Int?,
    val timeToFallAsleepSeconds: Int?,
    val timeAwakeDuringSleepSeconds: Int?,
)
