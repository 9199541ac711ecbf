/*
 * Holds a span of time whose start and end instants are both inclusive. It can build the span for
 * a calendar day, test membership, merge two spans and split a span into hourly pieces.
 */
package pellenex

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class TimeInterval internal constructor(val start: Instant, val end: Instant) {
    companion object {
        fun forDate(localDate: LocalDate): TimeInterval {
            val zoneId = ZoneId.systemDefault()
            // Local midnight in the system zone becomes an instant, and the end is 24 hours minus
            // one second later. On a 23- or 25-hour daylight-saving day, that end is therefore not
            // the last second of the local date.
            val start = localDate.atStartOfDay(zoneId).withZoneSameInstant(DateFormats.UTC_ZONE).toInstant()
            val end = start.plus(1, ChronoUnit.DAYS).minus(1, ChronoUnit.SECONDS)
            return TimeInterval(start, end)
        }
    }

    operator fun contains(instant: Instant): Boolean {
        // Both bounds count as inside.
        return instant == start || instant == end || (instant.isAfter(start) && instant.isBefore(end))
    }

    /**
     * Returns the earlier of the two starts and the later of the two ends. For example,
     * 10:00–12:00 with 11:00–13:00 gives 10:00–13:00.
     */
    fun intersect(interval: TimeInterval): TimeInterval {
        return if (interval.start < start && interval.end > end) {
            TimeInterval(interval.start, interval.end)
        } else if (interval.start < start) {
            TimeInterval(interval.start, end)
        } else if (interval.end > end) {
            TimeInterval(start, interval.end)
        } else {
            TimeInterval(start, end)
        }
    }

    /**
     * Returns a list of TimeIntervals in units of 1 hour
     */
    fun splitByHour(): ArrayList<TimeInterval> {
        val list = ArrayList<TimeInterval>()

        var intervalStart: Instant = start
        while (intervalStart < end) {
            // Each piece ends one second before the next one begins, which keeps the ends
            // inclusive.
            var intervalEnd: Instant = intervalStart.plus(DurationConstants.oneHour).minus(DurationConstants.oneSecond)

            if (intervalEnd.isAfter(end)) {
                // The last piece is clipped to end. With oneHour as 60 minutes, 10:00:00–11:30:00
                // splits into 10:00:00–10:59:59 and 11:00:00–11:30:00. An interval whose start is
                // not before its end gives an empty list.
                val secondsBeyond: Long = intervalStart.until(end, ChronoUnit.SECONDS)
                intervalEnd= intervalStart.plusSeconds(secondsBeyond)
            }

            list.add(TimeInterval(intervalStart, intervalEnd))
            intervalStart = intervalEnd.plus(DurationConstants.oneSecond)
        }

        return list
    }

    override fun toString(): String {
        return "Start (inclusive) $start - End (inclusive) $end"
    }


}
