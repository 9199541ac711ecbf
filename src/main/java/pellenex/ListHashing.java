/*
 * Adds x to the list's hash code, then multiplies the sum by y.
 */
package pellenex;

import java.util.List;

public final class ListHashing {
    public static int combineHash(List list, int x, int y) {
        return (list.hashCode() + x) * y;
    }
}
