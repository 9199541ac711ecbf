/*
 * Holds one shared default Period of 29 days, expressed only in days.
 */
package pellenex;

import java.time.Period;

public final class CycleConstants {
    public static final Period DEFAULT_CYCLE_PERIOD = Period.ofDays(29);
}
