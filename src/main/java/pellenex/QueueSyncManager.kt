package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Queue facade over the two stores of the queue database.
 */
internal class QueueSyncManager(
    rookQueueDatabase: RookQueueDatabase,
) {
    private val bloodGlucoseEventDao = rookQueueDatabase.bloodGlucoseEventDao()
    private val bloodGlucoseDao = rookQueueDatabase.bloodGlucoseGranularDataDao()

    /**
     * Removes every queued record together with its entries in both stores.
     *
     * @return [Result.success] when all records were processed, or [Result.failure] when an error occurs.
     */
    suspend fun syncQueue(): Result<Unit> {
        return try {
            val pendingRecords = bloodGlucoseEventDao.loadAll()

            pendingRecords.forEach {
                // The Result of each removal is discarded, so one failed key neither stops the
                // loop nor makes syncQueue fail.
                removeQueueEntry(it.id)
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // This catch must stay above the generic one, since UnknownHostException is itself an
            // Exception and would otherwise never reach this mapping.
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of the cancel being returned
            // as an ordinary failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Loads all records currently persisted in the queue store.
     *
     * @return [Result.success] with the records or [Result.failure] when an error occurs.
     */
    suspend fun loadRecords(): Result<List<CompleteBloodGlucoseEvent>> {
        return try {
            Result.success(bloodGlucoseEventDao.getAllEventsWithGranularData())
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Removes the entries stored under [key] from both queue stores.
     *
     * @param key unique queue identifier used for lookup and removal.
     * @return [Result.success] when deletion succeeds, or [Result.failure] when an error occurs.
     */
    suspend fun removeQueueEntry(key: String): Result<Unit> {
        return try {
            bloodGlucoseDao.deleteByOwnerId(key)
            bloodGlucoseEventDao.deleteById(key)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Stores the event's points, when present, and then the event itself in the queue.
     *
     * @param event event to queue.
     * @param ownerId owner identifier associated with the event.
     * @return [Result.success] when enqueue operations complete, or [Result.failure] when an error occurs.
     */
    suspend fun enqueueEvent(
        event: BloodGlucoseEvent,
        ownerId: String
    ): Result<Unit> {
        return try {
            val key = event.buildEventId()
            val points = event.bloodGlucose.bloodGlucoseGranularDataMgPerDlNumber

            if (points != null) {
                // Each point is tagged with the event's key, linking it to its event.
                val pendingPoints = points.map { it.toBloodGlucoseEntity(key) }

                // A null list and an empty list both skip the points call; the event is still
                // inserted.
                if (pendingPoints.isNotEmpty()) {
                    bloodGlucoseDao.insertAll(ArrayList(pendingPoints))
                }
            }
            // Points go first; if that call throws, the event is never inserted.
            bloodGlucoseEventDao.insert(event.toBloodGlucoseEntity(ownerId))
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
