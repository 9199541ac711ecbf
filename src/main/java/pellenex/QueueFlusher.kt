/*
 * Wraps the nutrition event queue DAO so that inserting, reading all, deleting one by key and
 * deleting all return a Result instead of throwing. All four methods share one error pattern. An
 * UnknownHostException becomes a failure carrying an exception from TimeoutExceptionFactory, a
 * CancellationException is rethrown, and any other Exception becomes a failure holding it. enqueue
 * maps the event with the user id through NutritionEventMapper before inserting.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class QueueFlusher(rookQueueDatabase: RookQueueDatabase) {
    /**
     * Taken once at construction and used by every method.
     */
    val queue = rookQueueDatabase.nutritionEventDao()

    suspend fun flushPending(): Result<Unit> =
        try {
            queue.deleteAll()
            Result.success(Unit)
        } catch (timeout: UnknownHostException) {
            // An unreachable host is reported as a timeout
            Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
        } catch (error: Exception) {
            // Rethrown so coroutine cancellation keeps propagating instead of being reported as a
            // failed Result.
            when (error) {
                is CancellationException -> throw error
                else -> Result.failure(error)
            }
        }

    suspend fun loadPending(): Result<List<NutritionEventEntity>> =
        try {
            Result.success(queue.getAllEvents())
        } catch (timeout: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
        } catch (error: Exception) {
            when (error) {
                is CancellationException -> throw error
                else -> Result.failure(error)
            }
        }

    suspend fun discardByKey(key: String): Result<Unit> =
        try {
            queue.deleteById(key)
            Result.success(Unit)
        } catch (timeout: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
        } catch (error: Exception) {
            when (error) {
                is CancellationException -> throw error
                else -> Result.failure(error)
            }
        }

    suspend fun enqueue(event: NutritionEvent, userId: String): Result<Unit> =
        try {
            // Mapping sits inside the try, so a mapper exception also ends as a failure and
            // nothing is inserted.
            val entity = NutritionEventMapper.toDbEvent(event, userId)
            queue.insert(entity)
            Result.success(Unit)
        } catch (timeout: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
        } catch (error: Exception) {
            when (error) {
                is CancellationException -> throw error
                else -> Result.failure(error)
            }
        }
}
