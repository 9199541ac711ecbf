/*
 * Returns the ID of the system's default time zone as a string, such as "UTC".
 */
package pellenex

import java.time.ZoneId

public fun systemZoneId(): String = ZoneId.systemDefault().toString()
