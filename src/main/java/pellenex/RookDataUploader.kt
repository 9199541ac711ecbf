/*
 * Moves sleep summaries and their per-metric granular readings in and out of a local queue
 * database through eight DAOs taken from it once, at construction. uploadUserData writes each
 * metric's granular rows under a key built from the summary, then writes the summary row.
 * fetchPendingRecords reads summaries together with their granular data. deleteUserData clears one
 * id from every table, and uploadQueue runs that delete for each stored summary. Every method
 * returns a Result: an UnknownHostException becomes a timeout exception carrying its message,
 * cancellation is rethrown, and any other exception becomes a failure.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * The database is used only to obtain the DAO handles, which are exposed as public fields.
 */
internal class RookDataUploader(rookQueueDatabase: RookQueueDatabase) {
    val sleepSummaryDao = rookQueueDatabase.sleepSummaryDao()
    val hrDao = rookQueueDatabase.hrGranularDataDao()
    val hrvRmssdDao = rookQueueDatabase.hrvRmssdGranularDataDao()
    val hrvSdnnDao = rookQueueDatabase.hrvSdnnGranularDataDao()
    val temperatureDao = rookQueueDatabase.temperatureGranularDataDao()
    val breathingDao = rookQueueDatabase.breathingGranularDataDao()
    val snoringDao = rookQueueDatabase.snoringGranularDataDao()
    val saturationDao = rookQueueDatabase.saturationGranularDataDao()

    suspend fun uploadQueue(): Result<Unit> {
        return try {
            // The Result of each deleteUserData call is discarded, and that method turns its own
            // non-cancellation exceptions into failures, so one failed id does not stop the loop.
            // Only an exception from loadAll, or a cancellation, reaches the catches below.
            sleepSummaryDao.loadAll().forEach { item ->
                deleteUserData(item.id)
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            // Cancellation has to reach the calling coroutine
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun fetchPendingRecords(): Result<List<CompleteSleepSummary>> {
        return try {
            // All pending records are read in one DAO call, so the returned list is whatever the
            // query yields at that moment, possibly empty.
            Result.success(sleepSummaryDao.getAllSummariesWithGranularData())
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            // Cancellation has to reach the calling coroutine
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * The sleepSummaryDao call runs last, so an exception from any earlier call skips it and the
     * calls before it are not undone.
     */
    suspend fun deleteUserData(userId: String): Result<Unit> {
        return try {
            // The same id goes to deleteByOwnerId on the seven granular DAOs and to deleteById on
            // the summary DAO.
            hrDao.deleteByOwnerId(userId)
            hrvRmssdDao.deleteByOwnerId(userId)
            hrvSdnnDao.deleteByOwnerId(userId)
            temperatureDao.deleteByOwnerId(userId)
            breathingDao.deleteByOwnerId(userId)
            snoringDao.deleteByOwnerId(userId)
            saturationDao.deleteByOwnerId(userId)
            sleepSummaryDao.deleteById(userId)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            // Cancellation has to reach the calling coroutine
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun uploadUserData(sleepSummary: SleepSummary, userId: String): Result<Unit> {
        return try {
            // sleepId links every granular row to this summary, while the summary entity itself is
            // built from userId.
            val sleepId = sleepSummary.buildKey()
            val heartData = sleepSummary.sleepRelatedData.sleepHeartRateRelatedData
            val temperatureData = sleepSummary.sleepRelatedData.temperatureRelatedData
            val respiratoryData = sleepSummary.sleepRelatedData.breathingRelatedData

            // Each metric is skipped when its list is null or maps to no entities, so no insert
            // call is made with an empty list.
            heartData.hrGranularDataBpm?.let { hrData ->
                val entities = hrData.map { it.toBpmEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    hrDao.insertAll(ArrayList(entities))
                }
            }

            heartData.hrvSdnnGranularDataNumber?.let { sdnnData ->
                val entities = sdnnData.map { it.toSdnnEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    hrvSdnnDao.insertAll(ArrayList(entities))
                }
            }

            heartData.hrvRmssdGranularDataNumber?.let { rmssdData ->
                val entities = rmssdData.map { it.toRmssdEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    // Each DAO is called with a new ArrayList copy of the mapped entities, through
                    // that DAO's own insert method name.
                    hrvRmssdDao.insertList(ArrayList(entities))
                }
            }

            temperatureData.temperatureGranularDataCelsius?.let { celsiusData ->
                val entities = celsiusData.map { it.toTemperatureEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    temperatureDao.saveAll(ArrayList(entities))
                }
            }

            respiratoryData.breathingGranularData?.let { bpmData ->
                val entities = bpmData.mapNotNull { it?.toBreathingEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    breathingDao.insertAll(ArrayList(entities))
                }
            }

            respiratoryData.snoringGranularData?.let { snoreData ->
                val entities = snoreData.mapNotNull { it?.toSnoringEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    snoringDao.insertAll(ArrayList(entities))
                }
            }

            respiratoryData.saturationGranularData?.let { spo2Data ->
                val entities = spo2Data.mapNotNull { it?.toSaturationEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    saturationDao.insertAll(ArrayList(entities))
                }
            }

            // The summary row is inserted after all granular inserts. If one of those inserts
            // throws, the summary is not written, but the rows already inserted stay.
            val sleepEntity = sleepSummary.toSleepSummaryEntity(userId)
            sleepSummaryDao.insert(sleepEntity)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            // Cancellation has to reach the calling coroutine
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
