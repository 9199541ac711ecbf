/*
 * Computes (hash + offset) * multiplier; for example, 5, 2 and 31 give 217.
 */
package pellenex;

public final class HashCodeUtil {
    public static int combineHash(String value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }
}
