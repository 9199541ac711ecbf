/*
 * Formats a zoned date-time with one formatter when its offset is exactly UTC and with another
 * otherwise.
 */
package pellenex

import java.time.ZoneOffset
import java.time.ZonedDateTime

internal fun ZonedDateTime.formatRookDateTime(): String {
    return if (this.offset == ZoneOffset.UTC) {
        DateFormats.TIMESTAMP_FORMATTER.format(this)
    } else {
        DateFormats.OFFSET_TIMESTAMP_FORMATTER.format(this)
    }
}
