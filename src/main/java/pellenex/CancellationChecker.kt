/*
 * Matches java.util.concurrent.CancellationException and its subclasses, which Kotlin coroutine
 * cancellation throws on the JVM.
 */
package pellenex

import java.util.concurrent.CancellationException

/** Tells the coroutine cancellation that upload loops must rethrow instead of reporting. */
internal object CancellationChecker {
    fun isCancellation(e: Throwable): Boolean = e is CancellationException
}
