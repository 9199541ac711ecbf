/*
 * Pairs an Instant with a value of any type, compared field by field as a data class.
 */
package pellenex

import java.time.Instant

data class InstantToValue<T>(val instant: Instant, val value: T)
