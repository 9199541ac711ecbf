/*
 * Example: id 2, seed 31, multiplier 31 gives (2+31)×31 = 1023; int overflow wraps silently.
 */
package pellenex;

public final class HashUtil {
   public static final int combineHash(final long id, final int seed, final int multiplier) {
      return (Long.valueOf(id).hashCode() + seed) * multiplier;
   }
}
