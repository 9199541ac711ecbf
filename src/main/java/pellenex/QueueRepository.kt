package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Repository for the upload queue. Failures come back as a [Result]; an [UnknownHostException]
 * is reported as a timeout and cancellation is rethrown.
 */
internal class QueueRepository(rookQueueDatabase: RookQueueDatabase) {
    private val queueDao = rookQueueDatabase.bodyMetricsEventDao()

    /**
     * The user id is stored with the entity; its id comes from eventName, the key removeByKey
     * later takes to delete exactly this item.
     */
    suspend fun enqueue(event: BodyMetricsEvent, userId: String): Result<Unit> = try {
        queueDao.insert(
            event.toEntity(
                userID = userId
            )
        )
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        // The general catch also traps coroutine cancellation; rethrowing keeps cancellation
        // working instead of turning it into a failed Result.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    suspend fun getPendingItems(): Result<List<BodyMetricsEventEntity>> = try {
        Result.success(queueDao.getAllEvents())
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    suspend fun removeByKey(idempotencyKey: String): Result<Unit> = try {
        queueDao.deleteById(idempotencyKey)
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    suspend fun clearQueue(): Result<Unit> = try {
        queueDao.deleteAll()
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

}
