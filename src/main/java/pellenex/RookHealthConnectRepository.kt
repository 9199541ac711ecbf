package pellenex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RookHealthConnectRepository(
    private val dispatcher: CoroutineDispatcher,
    private val rookHealthConnect: HealthConnectReader
) {
    /**
     * Defaults reads to Dispatchers.IO when no dispatcher is supplied.
     */
    constructor(rookHealthConnect: HealthConnectReader) : this(Dispatchers.IO, rookHealthConnect)
}
