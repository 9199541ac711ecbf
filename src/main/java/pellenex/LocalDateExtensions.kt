/*
 * Converts a LocalDate to the Instant at its midnight in UTC, not the device zone, or formats it
 * with DateFormats.DATE_FORMATTER.
 */
package pellenex

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

internal fun LocalDate.toStartOfDayInstant(): Instant =
    atStartOfDay(utc).toInstant()

private val utc: ZoneId = ZoneId.of("UTC")

fun LocalDate.toRookDateString(): String =
    DateFormats.DATE_FORMATTER.format(this)
