/*
 * Holds one process-wide flag. isProductionDevEnvironment only reads it back, so the two always
 * agree.
 */
package pellenex

/**
 * Global switch with no synchronization. It is false until something sets it.
 */
object DebugFlags {
   @JvmField
   var enabled: Boolean = false

   /**
    * The development servers are chosen, for the transmission API too, while the flag is set.
    */
   val isProductionDevEnvironment: Boolean get() = enabled
}
