/*
 * Holds a single shared InstanceHolder, created when the class initializes.
 */
package pellenex;

public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();
}
