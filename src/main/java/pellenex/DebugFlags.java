package pellenex;

/**
 * Global switch with no synchronization. It is false until something sets it.
 */
public final class DebugFlags {
   public static boolean enabled;
}
