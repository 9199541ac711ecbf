package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase

import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class SyncQueueRepository(database: RookQueueDatabase) {
    private val queueDao = database.queueDao31
    private val heartRateDataDao = database.queueDao32
    private val respiratoryRateDataDao = database.queueDao33
    private val speciesAxisDao = database.queueDao34

    suspend fun purgeQueue(): Result<Unit> =
        try {
            val allItems = queueDao.getAllEntries()
            for (item in allItems) {
                // A failed removal does not stop the purge
                removeEntryById(item.id)
            }
            // Success here means the entries were listed, not that every removal succeeded, since
            // individual removal failures are ignored.
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // Network unavailability is reported as a timeout
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Cancellation is rethrown rather than wrapped in a failure, so a cancelled coroutine
            // stops instead of being reported as an ordinary error.
            if (e is CancellationException) throw e
            Result.failure(e)
        }

    suspend fun getPendingItems(): Result<List<CompleteHeartRateEvent>> =
        try {
            Result.success(queueDao.getAllEntries())
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }

    suspend fun removeEntryById(id: String): Result<Unit> =
        try {
            heartRateDataDao.fetchRecord(id)
            speciesAxisDao.deleteByOwnerId(id)
            respiratoryRateDataDao.fetchByKey(id)
            // The queue row is deleted last, so if any earlier call throws, the entry stays listed
            // and a later purge visits it again.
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
            val recordId = sampleRecord.recordId()

            val bpmSamples =
                sampleRecord.data.bpmSamples?.map {
                    it.toLogEntity(recordId)
                }
            // A null or empty sample list skips the DAO call entirely.
            if (!bpmSamples.isNullOrEmpty()) {
                heartRateDataDao.fetchRecords(bpmSamples)
            }

            val sdnnSamples =
                sampleRecord.data.sdnnSamples?.map {
                    it.toSdnnEntity(recordId)
                }
            if (!sdnnSamples.isNullOrEmpty()) {
                speciesAxisDao.insertAll(sdnnSamples)
            }

            val rmssdSamples =
                sampleRecord.data.rmssdSamples?.map {
                    it.toTrendEntity(recordId)
                }
            if (!rmssdSamples.isNullOrEmpty()) {
                respiratoryRateDataDao.fetchByKeys(rmssdSamples)
            }

            // The queue row is written after all sample sets, so a failing sample insert leaves no
            // queue entry for this record.
            queueDao.insert(sampleRecord.toBaseSvModel(userId))
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}
