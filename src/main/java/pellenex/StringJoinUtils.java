/*
 * Appends the list's toString text followed by the separator to buf, then returns all of buf's
 * contents.
 */
package pellenex;

import java.util.List;

public final class StringJoinUtils {
    public static String joinWithSeparator(StringBuilder buf, List joinList, char separator) {
        buf.append(joinList).append(separator);
        return buf.toString();
    }
}
