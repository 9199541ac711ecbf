/*
 * Computes (value + offset) * multiplier in wrapping int arithmetic; for example, 5, 3 and 31 give
 * 248.
 */
package pellenex;

public final class HashUtils {
    public static int combineHash(int value, int offset, int multiplier) {
        return ((Integer.hashCode(value) + offset) * multiplier);
    }
}
