/*
 * Reports the default time zone's current UTC offset in whole hours.
 */
package pellenex;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

public final class TimeZoneUtilsKt {

	public static final int getTimezoneOffsetHours() {
		Instant nowInstant = Instant.now();
		ZoneOffset offset = ZoneId.systemDefault().getRules().getOffset(nowInstant);

		// Integer division truncates toward zero, so +05:30 (19800 s) gives 5 and -03:30 gives -3.
		return offset.getTotalSeconds() / 3600;
	}
}
