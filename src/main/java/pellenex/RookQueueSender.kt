/*
 * Clears queued events from the database: sendAllQueued loads every event and calls sendQueued on
 * each id. sendQueued deletes rows by owner id through uploader, then deletes the event row. Both
 * map UnknownHostException to a timeout exception, rethrow cancellation and wrap other exceptions
 * in a failed Result.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase

import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class RookQueueSender(
    rookQueueDatabase: RookQueueDatabase
) {
    val queueDao = rookQueueDatabase.stressEventDao()
    val uploader = rookQueueDatabase.stressGranularDataDao()

    suspend fun sendAllQueued(): Result<Unit> {
        return try {
            // sendQueued's Result is discarded, so a failure for one id does not stop the loop.
            queueDao.loadAllEvents().forEach {
                sendQueued(it.id)
            }
            Result.success(Unit)
        } catch (timeout: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
    suspend fun sendQueued(eventId: String): Result<Unit> {
        return try {
            // If this throws, deleteById is not reached.
            uploader.deleteByOwnerId(eventId)
            queueDao.deleteById(eventId)
            Result.success(Unit)
        } catch (timeout: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
