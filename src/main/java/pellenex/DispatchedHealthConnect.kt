/*
 * Pairs an extraction source with the coroutine dispatcher to run it on, which is IO by default.
 */
package pellenex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatchedHealthConnect(
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val healthConnect: ExtractionSource,
)
