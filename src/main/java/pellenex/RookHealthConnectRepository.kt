/*
 * Pairs an extraction source with a coroutine dispatcher; the secondary constructor defaults that
 * dispatcher to Dispatchers.IO.
 */
package pellenex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class RookHealthConnectRepository(
    val dispatcher: CoroutineDispatcher,
    val rookHealthConnect: ExtractionSource
) {
    constructor(rookHealthConnect: ExtractionSource) : this(Dispatchers.IO, rookHealthConnect)
}
