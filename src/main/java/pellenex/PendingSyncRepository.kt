package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase

import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Repository for processing the pending items of the queue database.
 */
internal class PendingSyncRepository(
    rookQueueDatabase: RookQueueDatabase
) {

    private val moodEventDao = rookQueueDatabase.moodEventDao()

    private val moodGranularDataDao = rookQueueDatabase.moodGranularDataDao()

    /**
     * Processes all pending items.
     *
     * Fetches all pending items and processes each of them by its id.
     *
     * @return Result of the operation.
     */
    suspend fun processPending(): Result<Unit> = try {

        // Each item id is passed on as an event id.
        val items = moodEventDao.getAll()

        // processItem catches its own failures, and its Result is dropped. A failed item stays
        // queued, and this still returns success.
        items.forEach { item ->

            processItem(
                itemId = item.id
            )

        }

        Result.success(Unit)

    } catch (
        @Suppress("InstanceOfCheckForException") e: UnknownHostException
    ) {
        // A host lookup failure is reported as a timeout.
        Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))

    } catch (
        @Suppress("TooGenericExceptionCaught") e: Exception
    ) {

        // Cancellation is rethrown so the coroutine stops instead of returning a failure.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    /**
     * Processes a single pending item by ID.
     *
     * Passes the id to the second queue DAO and then deletes the pending item.
     *
     * @param itemId The unique identifier of the item to process.
     * @return Result of the operation.
     */
    suspend fun processItem(
        itemId: String
    ): Result<Unit> = try {

        moodGranularDataDao.deleteByOwnerId(
            ownerId = itemId
        )

        // Deleted only after deleteByOwnerId returns. If it throws, the item stays for a later run.
        moodEventDao.deleteById(
            id = itemId
        )

        Result.success(Unit)

    } catch (
        @Suppress("InstanceOfCheckForException") e: UnknownHostException
    ) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))

    } catch (
        @Suppress("TooGenericExceptionCaught") e: Exception
    ) {

        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
