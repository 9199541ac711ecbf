/*
 * Caches the result of a suspending initializer; the mutex makes concurrent first callers wait, so
 * it runs once.
 */
package pellenex

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SuspendableValue<T>(private val initializer: suspend () -> T) {

    private val mutex = Mutex()

    @Volatile
    private var value: Any? = InstanceHolder.instance

    /**
     * Returns the value, computing it with [initializer] on the first call.
     */
    suspend fun get(): T = mutex.withLock {
        // Identity check, so a cached null still counts as set; a throwing initializer leaves the
        // marker for retry.
        if (value === InstanceHolder.instance) {
            value = initializer()
        }
        value as T
    }

    override fun toString(): String {
        return if (value !== InstanceHolder.instance) {
            value.toString()
        } else {
            "Suspendable value not initialized yet."
        }
    }
}
