/*
 * Defines a 29-day Period that is shared as a retention window.
 */
package pellenex;

import java.time.Period;

public final class RetentionConstants {
    public static final Period RETENTION_PERIOD = Period.ofDays(29);
}
