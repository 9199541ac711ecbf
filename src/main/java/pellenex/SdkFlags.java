/*
 * Holds one process-wide mutable static boolean, which is false until some code sets it.
 */
package pellenex;

public final class SdkFlags {
    public static boolean enabled;
}
