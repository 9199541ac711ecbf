/*
 * Holds shared fixed Duration values of one hour and one second.
 */
package pellenex;

import java.time.Duration;

public final class DurationConstants {
    public static final Duration oneHour = Duration.ofHours(1);

    public static final Duration oneSecond = Duration.ofSeconds(1);
}
