/*
 * Keeps a local queue of body summaries and their granular readings in RookQueueDatabase, using
 * one DAO per reading type plus one for the summaries. uploadChanges writes a BodySummary's
 * readings and then its summary row. getPendingItems reads the summaries back with their granular
 * data. syncUserData deletes everything stored for one id, and syncAll runs it for every stored
 * summary. Every method returns a Result: an UnknownHostException becomes a timeout failure,
 * cancellation is rethrown, and any other exception is wrapped as a failure.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class RookQueueSync(
    database: RookQueueDatabase
) {
    /**
     * Each DAO is fetched from the database once, at construction, and all four methods reuse it.
     */
    private val bodySummaryDao = database.bodySummaryDao()
    private val hrDao = database.hrGranularDataDao()
    private val hrvRmssdDao = database.hrvRmssdGranularDataDao()
    private val hrvSdnnDao = database.hrvSdnnGranularDataDao()
    private val temperatureDao = database.temperatureGranularDataDao()
    private val saturationDao = database.saturationGranularDataDao()
    private val vo2Dao = database.vo2GranularDataDao()
    private val bloodGlucoseDao = database.bloodGlucoseGranularDataDao()
    private val bloodPressureDao = database.bloodPressureGranularDataDao()
    private val hydrationAmountDao = database.hydrationAmountGranularDataDao()
    private val hydrationLevelDao = database.hydrationLevelGranularDataDao()
    private val moodDao = database.moodGranularDataDao()
    private val menstruationFlowDao = database.menstruationFlowGranularDataDao()

    /**
     * Reads every summary and clears each one by its id through syncUserData. With no stored
     * summaries nothing is deleted and success is returned.
     */
    suspend fun syncAll(): Result<Unit> {
        return try {
            val summaries = bodySummaryDao.getAllSummaries()
            // Each syncUserData result is discarded, so one failing id does not stop the loop.
            // Only a failure from getAllSummaries reaches the caller.
            for (summary in summaries) {
                syncUserData(summary.id)
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // An UnknownHostException is not passed through: it is reported as a timeout failure
            // built by TimeoutExceptionFactory, the same as in the other three methods.
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than returning a
            // failure. This check has to come before the generic Result.failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * This method only reads: it returns every summary together with its granular rows and deletes
     * nothing.
     */
    suspend fun getPendingItems(): Result<List<CompleteBodySummary>> {
        return try {
            val summaries = bodySummaryDao.getAllSummariesWithGranularData()
            Result.success(summaries)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * The deletes run one after another. If one throws, the deletes before it have already run,
     * the summary row is kept, and the failure is returned.
     */
    suspend fun syncUserData(id: String): Result<Unit> {
        return try {
            bloodGlucoseDao.deleteByOwnerId(id)
            bloodPressureDao.deleteByOwnerId(id)
            hydrationAmountDao.deleteByOwnerId(id)
            hydrationLevelDao.deleteByOwnerId(id)
            hrDao.deleteByOwnerId(id)
            hrvRmssdDao.deleteByOwnerId(id)
            hrvSdnnDao.deleteByOwnerId(id)
            moodDao.deleteByOwnerId(id)
            saturationDao.deleteByOwnerId(id)
            vo2Dao.deleteByOwnerId(id)
            temperatureDao.deleteByOwnerId(id)
            menstruationFlowDao.deleteByOwnerId(id)
            // The bodySummaryDao call for this id always comes after every per-type call.
            bodySummaryDao.deleteById(id)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun uploadChanges(
        pendingSync: BodySummary,
        userId: String
    ): Result<Unit> {
        return try {
            // Every converted granular entity receives this key, so all reading types from one
            // BodySummary share it.
            val id = pendingSync.buildCacheKey()
            // A null or empty list skips the insert for that type. For example, a null glucose
            // list plus three heart-rate values leads to only one insert, on hrDao, with three
            // entities.
            val glucoseEntities = pendingSync.bodyData.bloodGlucose.bloodGlucoseGranularDataMgPerDlNumber?.map { it.toBloodGlucoseEntity(id) }
            if (!glucoseEntities.isNullOrEmpty()) {
                bloodGlucoseDao.insertAll(ArrayList(glucoseEntities))
            }
            val bloodPressureEntities = pendingSync.bodyData.bloodPressure.bloodPressureGranularDataSystolicDiastolicBpNumber?.map { it.toBloodPressureEntity(id) }
            if (!bloodPressureEntities.isNullOrEmpty()) {
                bloodPressureDao.insertAll(ArrayList(bloodPressureEntities))
            }
            val hydrationAmountEntities = pendingSync.bodyData.hydration.hydrationAmountGranularDataMlNumber?.map { it.toHydrationEntity(id) }
            if (!hydrationAmountEntities.isNullOrEmpty()) {
                hydrationAmountDao.insertAll(ArrayList(hydrationAmountEntities))
            }
            val levelEntities = pendingSync.bodyData.hydration.hydrationLevelGranularDataPercentageNumber?.map { it.toHydrationLevelEntity(id) }
            if (!levelEntities.isNullOrEmpty()) {
                hydrationLevelDao.insertAll(ArrayList(levelEntities))
            }
            val hrRecords = pendingSync.bodyData.heartRateData.hrGranularDataBpm?.map { it.toBpmEntity(id) }
            if (!hrRecords.isNullOrEmpty()) {
                hrDao.insertAll(ArrayList(hrRecords))
            }
            val sdnnRecords = pendingSync.bodyData.heartRateData.hrvSdnnGranularDataNumber?.map { it.toSdnnEntity(id) }
            if (!sdnnRecords.isNullOrEmpty()) {
                hrvSdnnDao.insertAll(ArrayList(sdnnRecords))
            }
            val rmssdRecords = pendingSync.bodyData.heartRateData.hrvRmssdGranularDataNumber?.map { it.toRmssdEntity(id) }
            if (!rmssdRecords.isNullOrEmpty()) {
                // Here the RMSSD DAO uses insertList and, further down, the temperature DAO uses
                // saveAll instead of insertAll.
                hrvRmssdDao.insertList(ArrayList(rmssdRecords))
            }
            val moodRecords = pendingSync.bodyData.mood.moodGranularDataScale?.map { it.toMoodEntity(id) }
            if (!moodRecords.isNullOrEmpty()) {
                moodDao.insertAll(ArrayList(moodRecords))
            }
            val oxygenRecords = pendingSync.bodyData.oxygenationData.saturationGranularDataPercentage?.map { it.toSaturationEntity(id) }
            if (!oxygenRecords.isNullOrEmpty()) {
                saturationDao.insertAll(ArrayList(oxygenRecords))
            }
            val vo2Records = pendingSync.bodyData.oxygenationData.vo2GranularDataMlPerMin?.map { it.toVo2Entity(id) }
            if (!vo2Records.isNullOrEmpty()) {
                vo2Dao.insertAll(ArrayList(vo2Records))
            }
            val tempRecords = pendingSync.bodyData.temperatureData.temperatureGranularDataCelsius?.map { it.toTemperatureEntity(id) }
            if (!tempRecords.isNullOrEmpty()) {
                temperatureDao.saveAll(ArrayList(tempRecords))
            }
            val menstruationRecords = pendingSync.bodyData.menstruationData.menstruationFlowMlGranularDataNumber?.map { it.toMenstruationEntity(id) }
            if (!menstruationRecords.isNullOrEmpty()) {
                menstruationFlowDao.insertAll(ArrayList(menstruationRecords))
            }
            // The summary row is written last and is tagged with userId rather than the cache key.
            // If an earlier insert throws, this insert is skipped, but granular rows inserted
            // before the failure remain.
            val summaryEntity = pendingSync.toLocalSummary(userId)
            bodySummaryDao.insert(summaryEntity)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Cancellation is detected through CancellationChecker here instead of an is-check. A
            // match is rethrown, and anything else is returned as a failure.
            if (CancellationChecker.isCancellation(e)) throw e
            Result.failure(e)
        }
    }
}
