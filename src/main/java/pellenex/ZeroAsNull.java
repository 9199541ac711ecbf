/*
 * Turns 0 into null and boxes any other int. For example, 0 gives null and 5 gives 5.
 */
package pellenex;

public final class ZeroAsNull {
  public static final Integer zeroAsNull(int value) {
    if (value == 0) {
      return null;
    }
    return value;
  }
}
