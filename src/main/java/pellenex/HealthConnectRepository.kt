package pellenex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class HealthConnectRepository(
    private val dispatcher: CoroutineDispatcher,
    private val rookHealthConnect: HealthConnectReader3,
) {

    /**
     * When no dispatcher is passed, Dispatchers.IO is used.
     */
    constructor(rookHealthConnect: HealthConnectReader3) : this(
        Dispatchers.IO,
        rookHealthConnect,
    )


}
