/*
 * Mutates the given builder, e.g. "x" with 1.5 and 'k' returns "x1.5k".
 */
package pellenex;

public final class StringBuilderUtil {
   public static final String appendAndGet(final StringBuilder builder, final double d,
      final char c) {
      return builder.append(d).append(c).toString();
   }
}
