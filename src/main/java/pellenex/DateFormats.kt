/*
 * Shared java.time formatters and the UTC zone used to turn times into text.
 */
package pellenex

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

object DateFormats {
    val UTC_ZONE: ZoneId = ZoneId.of("UTC")

    /**
     * withZone lets this format a bare Instant by converting it to UTC first, so the appended
     * literal Z matches the time shown.
     */
    val UTC_TIMESTAMP_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        .appendLiteral('Z')
        .toFormatter(Locale.getDefault())
        .withZone(UTC_ZONE)

    val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd")
        .toFormatter(Locale.getDefault())

    /**
     * No zone is set, so a bare Instant cannot be formatted with this one, and the literal Z is
     * written whatever the value's real offset is.
     */
    val TIMESTAMP_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        .appendLiteral('Z')
        .toFormatter(Locale.getDefault())

    /**
     * Writes the value's actual offset, such as +02:00, or Z when the offset is zero.
     */
    val OFFSET_TIMESTAMP_FORMATTER: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        .appendOffsetId()
        .toFormatter(Locale.getDefault())
}
