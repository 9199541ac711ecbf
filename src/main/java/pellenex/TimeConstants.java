/*
 * Holds a single shared six-hour Duration, created once when the class is initialized.
 */
package pellenex;

import java.time.Duration;

public final class TimeConstants {
    public static final Duration SIX_HOURS;
    
    static {
        final Duration ofHours = Duration.ofHours(6L);
        SIX_HOURS = ofHours;
    }
}
