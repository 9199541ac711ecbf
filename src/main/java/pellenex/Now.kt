/*
 * Supplies the current moment from the system UTC clock as an Instant.
 */
package pellenex

import java.time.Instant

fun now(): Instant {
    return Instant.now()
}
