/*
 * Stores, lists and removes queued oxygenation events and their saturation and VO2 sample rows
 * through three DAOs taken from one RookQueueDatabase. Each method maps errors the same way:
 * UnknownHostException becomes a failure built by TimeoutExceptionFactory, cancellation is
 * rethrown, and any other exception becomes Result.failure. syncEntry writes samples before the
 * event row, discardEntry deletes samples before the event row, and uploadPending runs
 * discardEntry over every loaded event.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Works on the queued oxygenation events and their sample tables.
 *
 * A missing host is reported as a timeout failure. Cancellation is rethrown.
 */
internal class QueueUploader(
    database: RookQueueDatabase,
) {
    val oxygenationEventDao = database.oxygenationEventDao()
    /**
     * Sample rows are linked to their event only by the owner id, which syncEntry sets and
     * discardEntry deletes by.
     */
    val saturationDao = database.saturationGranularDataDao()
    val vo2Dao = database.vo2GranularDataDao()

    /**
     * Discards every entry that is currently in the queue.
     */
    suspend fun uploadPending(): Result<Unit> {
        return try {
            // discardEntry returns its own Result instead of throwing, so a failed delete does not
            // stop the loop and this method still returns success.
            oxygenationEventDao
                .getAllEventsWithGranularData()
                .forEach { item ->
                    discardEntry(item.oxygenationEvent.id)
                }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // CancellationException is a subclass of Exception, so without this check coroutine
            // cancellation would be turned into an ordinary failure.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Returns the entries that are currently in the queue.
     */
    suspend fun loadPendingItems(): Result<List<CompleteOxygenationEvent>> {
        return try {
            Result.success(oxygenationEventDao.getAllEventsWithGranularData())
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Removes the entry with the given id from the sample tables and from the queue.
     */
    suspend fun discardEntry(entryId: String): Result<Unit> {
        return try {
            // Sample rows are deleted first and the event row last, the reverse of the insert
            // order in syncEntry.
            saturationDao.deleteByOwnerId(entryId)
            vo2Dao.deleteByOwnerId(entryId)
            oxygenationEventDao.deleteById(entryId)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Stores the event's samples and then the event itself in the queue.
     */
    suspend fun syncEntry(event: OxygenationEvent, userId: String): Result<Unit> {
        return try {
            // Every sample entity receives this id as its owner, so discardEntry can later remove
            // them with the event.
            val eventId = event.buildEventId()
            event.oxygenationData.saturationGranularDataPercentage?.let { samples ->
                val entities =
                    samples.map { sample ->
                        sample.toSaturationEntity(eventId)
                    }
                // A null list skips the whole block, while a non-null but empty list only skips
                // the insert.
                if (entities.isNotEmpty()) {
                    saturationDao.insertAll(ArrayList(entities))
                }
            }
            event.oxygenationData.vo2GranularDataMlPerMin?.let { samples ->
                val vo2Entities =
                    samples.map { sample ->
                        sample.toVo2Entity(eventId)
                    }
                if (vo2Entities.isNotEmpty()) {
                    vo2Dao.insertAll(ArrayList(vo2Entities))
                }
            }
            // If a sample insert throws, this line is never reached and no event row is stored.
            val entity = event.mapToEntity(userId)
            oxygenationEventDao.insert(entity)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
