/*
 * Stores heart-rate events and their BPM, HRV SDNN and HRV RMSSD granular samples in a local queue
 * database, and removes them again. Each operation wraps its DAO calls in a Result: an
 * UnknownHostException becomes a timeout failure, coroutine cancellation is rethrown, and any
 * other exception is returned as a failure. Granular rows are tied to an event by using its id as
 * their owner id.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase

import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class SyncQueueRepository(database: RookQueueDatabase) {
    private val queueDao = database.heartRateEventDao()
    private val heartRateDataDao = database.hrGranularDataDao()
    private val hrvRmssdDao = database.hrvRmssdGranularDataDao()
    private val hrvSdnnDao = database.hrvSdnnGranularDataDao()

    suspend fun purgeQueue(): Result<Unit> =
        try {
            val allItems = queueDao.fetchAll()
            for (item in allItems) {
                // A failed removal does not stop the purge
                removeEntryById(item.id)
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // Network unavailability is reported as a timeout
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Rethrowing lets the calling coroutine stop, instead of reporting cancellation as an
            // ordinary failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }

    suspend fun getPendingItems(): Result<List<CompleteHeartRateEvent>> =
        try {
            // Each returned event comes with its granular samples, as gathered by this one DAO
            // query.
            Result.success(queueDao.getAllEventsWithGranularData())
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }

    suspend fun removeEntryById(id: String): Result<Unit> =
        try {
            // Rows owned by the id are deleted first and the event row last. An exception at any
            // step skips the remaining steps and returns a failure, while the earlier deletions
            // stay in place.
            heartRateDataDao.deleteByOwnerId(id)
            hrvSdnnDao.deleteByOwnerId(id)
            hrvRmssdDao.deleteByOwnerId(id)
            queueDao.deleteById(id)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }

    suspend fun saveRecord(
        sampleRecord: SampleRecord,
        userId: String,
    ): Result<Unit> =
        try {
            // Every granular entity built below takes this id as its owner, and removeEntryById
            // deletes by that id.
            val recordId = sampleRecord.buildEventId()

            val bpmSamples =
                sampleRecord.heartRateData.hrGranularDataBpm?.map {
                    it.toBpmEntity(recordId)
                }
            // A null or empty list skips the insert. For example, three BPM samples become three
            // rows owned by recordId.
            if (!bpmSamples.isNullOrEmpty()) {
                heartRateDataDao.insertAll(ArrayList(bpmSamples))
            }

            val sdnnSamples =
                sampleRecord.heartRateData.hrvSdnnGranularDataNumber?.map {
                    it.toSdnnEntity(recordId)
                }
            if (!sdnnSamples.isNullOrEmpty()) {
                hrvSdnnDao.insertAll(ArrayList(sdnnSamples))
            }

            val rmssdSamples =
                sampleRecord.heartRateData.hrvRmssdGranularDataNumber?.map {
                    it.toRmssdEntity(recordId)
                }
            if (!rmssdSamples.isNullOrEmpty()) {
                hrvRmssdDao.insertList(ArrayList(rmssdSamples))
            }

            // This insert runs only after every sample insert has succeeded, so an exception in
            // any of them leaves no event row.
            queueDao.insert(HeartRateEventMapper.toBaseSvModel(sampleRecord, userId))
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}
