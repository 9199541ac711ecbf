/*
 * Appends a string and then one character to the given builder, changing it in place, and returns
 * the builder's full contents.
 */
package pellenex;

public final class SqlStringUtil {
    public static String appendWithChar(StringBuilder sb, String str, char ch) {
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }
}
