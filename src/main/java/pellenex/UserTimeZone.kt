/*
 * Pairs a time zone name with an integer offset.
 */
package pellenex

data class UserTimeZone(val timezone: String, val offset: Int)
