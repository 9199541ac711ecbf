/*
 * Deletes every row of the queue database's steps event DAO and reports the outcome as a Result
 * instead of throwing.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class QueueClearer(
   rookQueueDatabase: RookQueueDatabase
) {
    private val queueDao = rookQueueDatabase.stepsEventDao()

    suspend fun clearQueue(): Result<Unit> = try {
        queueDao.deleteAll()
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        // A failed host lookup becomes a timeout exception built from its message.
        Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine is not turned into a failure.
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
