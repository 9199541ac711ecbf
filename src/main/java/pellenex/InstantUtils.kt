/*
 * Extension helpers that convert, compare and format instants using UTC or the system default
 * zone.
 */
package pellenex

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The date is taken in UTC, so it may differ from the local date.
 */
internal fun Instant.toUtcLocalDate(): LocalDate = OffsetDateTime.ofInstant(this, ZoneOffset.UTC).toLocalDate()

internal fun Instant.secondsBetween(instant: Instant): Int {
    // Gives whole seconds, negative when the argument is earlier.
    return Duration.between(this, instant).seconds.toInt()
}

internal fun Instant.formatRookInstant(): String = DateFormats.UTC_TIMESTAMP_FORMATTER.format(this)

internal fun Instant.toSystemZonedDateTime(): ZonedDateTime {
    val zoneId = ZoneId.systemDefault()
    return this.atZone(zoneId)
}

internal fun Instant.containsInstant(intervals: List<TimeInterval>) = intervals.any { it.contains(this) }
