/*
 * Appends an int and then a char, and returns the builder's whole text; for example, "a", 5 and
 * ')' give "a5)".
 */
package pellenex;

public final class StringBuilderUtils {
  public static String appendAndToString(StringBuilder sb, int i, char c) {
    sb.append(i);
    sb.append(c);
    return sb.toString();
  }
}
