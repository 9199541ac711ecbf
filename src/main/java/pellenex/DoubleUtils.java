/*
 * Maps zero, negative zero or NaN to null and boxes any other double.
 */
package pellenex;

public final class DoubleUtils {
    public static final Double zeroToNull(double value) {
        return value != (double)0.0F && !Double.isNaN(value) ? Double.valueOf(value) : null;
    }
}
