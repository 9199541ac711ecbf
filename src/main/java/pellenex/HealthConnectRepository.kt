/*
 * Keeps a coroutine dispatcher beside an ExtractionSource; the secondary constructor supplies
 * Dispatchers.IO when none is given.
 */
package pellenex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class HealthConnectRepository(
    val dispatcher: CoroutineDispatcher,
    val rookHealthConnect: ExtractionSource,
) {

    constructor(rookHealthConnect: ExtractionSource) : this(
        Dispatchers.IO,
        rookHealthConnect,
    )


}
