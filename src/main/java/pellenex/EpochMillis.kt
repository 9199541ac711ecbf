/*
 * Converts epoch-millisecond Long values into an Instant, or into a ZonedDateTime at
 * DateFormats.UTC_ZONE or at the system default zone read per call.
 */
package pellenex

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

internal fun Long.toInstant(): Instant =
    Instant.ofEpochMilli(this)

internal fun Long.toUtcZonedDateTime(): ZonedDateTime =
    Instant.ofEpochMilli(this)
        .atZone(DateFormats.UTC_ZONE)

internal fun Long.toSystemZonedDateTime(): ZonedDateTime {
    val systemDefaultZone = ZoneId.systemDefault()
    return Instant.ofEpochMilli(this)
        .atZone(systemDefaultZone)
}
