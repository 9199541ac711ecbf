package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Every public call returns a Result; only coroutine cancellation escapes as an exception.
 */
internal class RookQueueSync(
    database: RookQueueDatabase
) {
    private val remoteApi = database.bodySummaryDao()
    private val summaryDao = database.hrGranularDataDao()
    private val calorieDao = database.hrvRmssdGranularDataDao()
    private val sampleDao = database.hrvSdnnGranularDataDao()
    private val heartRateDao = database.temperatureGranularDataDao()
    private val sleepDao = database.saturationGranularDataDao()
    private val workoutDao = database.vo2GranularDataDao()
    private val queueDao = database.bloodGlucoseGranularDataDao()
    private val eventDao = database.bloodPressureGranularDataDao()
    private val bodyDao = database.hydrationAmountGranularDataDao()
    private val nutritionDao = database.hydrationLevelGranularDataDao()
    private val profileDao = database.moodGranularDataDao()
    private val deviceDao = database.menstruationFlowGranularDataDao()

    suspend fun syncAll(): Result<Unit> {
        return try {
            val summaries = remoteApi.getAllSummaries()
            // Each syncUserData result is discarded, so one failing id does not stop the loop.
            // Only a failure from getAllSummaries reaches the caller.
            for (summary in summaries) {
                syncUserData(summary.id)
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation keeps propagating instead of being wrapped as an
            // ordinary failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun getPendingItems(): Result<List<CompleteBodySummary>> {
        return try {
            val summaries = remoteApi.getAllDevelopment()
            Result.success(summaries)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun syncUserData(id: String): Result<Unit> {
        // The calls run in sequence with no enclosing transaction. If one throws, the earlier
        // calls have already taken effect and the later ones are skipped.
        return try {
            queueDao.deleteByOwnerId(id)
            eventDao.deleteByOwnerId(id)
            bodyDao.deleteByOwnerId(id)
            nutritionDao.deleteByOwnerId(id)
            summaryDao.fetchRecord(id)
            calorieDao.deleteByOwnerId(id)
            sampleDao.deleteByOwnerId(id)
            profileDao.deleteByOwnerId(id)
            sleepDao.deleteByOwnerId(id)
            workoutDao.deleteByOwnerId(id)
            heartRateDao.deleteByOwnerId(id)
            deviceDao.deleteByOwnerId(id)
            // The remoteApi call for this id always comes after every per-type call.
            remoteApi.getByMotionKey(id)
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
            // Every child record below is keyed by this id, and the summary stored at the end is
            // what ties them together.
            val id = pendingSync.buildCacheKey()
            val glucoseEntities = pendingSync.bodyData.bloodGlucose.bloodGlucoseGranularDataMgPerDlNumber?.map { it.toBloodGlucoseEntity(id) }
            // Null or empty readings are skipped, so no batch call is made with an empty list. The
            // same rule applies to each type below.
            if (!glucoseEntities.isNullOrEmpty()) {
                queueDao.insertAll(ArrayList(glucoseEntities))
            }
            val bloodPressureEntities = pendingSync.bodyData.bloodPressure.bloodPressureGranularDataSystolicDiastolicBpNumber?.map { it.toBloodPressureEntity(id) }
            if (!bloodPressureEntities.isNullOrEmpty()) {
                eventDao.insertAll(ArrayList(bloodPressureEntities))
            }
            val bodyEntities = pendingSync.bodyData.hydration.hydrationAmountGranularDataMlNumber?.map { it.toHydrationEntity(id) }
            if (!bodyEntities.isNullOrEmpty()) {
                bodyDao.insertAll(ArrayList(bodyEntities))
            }
            val levelEntities = pendingSync.bodyData.hydration.hydrationLevelGranularDataPercentageNumber?.map { it.toHydrationLevelEntity(id) }
            if (!levelEntities.isNullOrEmpty()) {
                nutritionDao.insertAll(ArrayList(levelEntities))
            }
            val hrRecords = pendingSync.bodyData.heartRateData.hrGranularDataBpm?.map { it.toBpmEntity(id) }
            if (!hrRecords.isNullOrEmpty()) {
                summaryDao.fetchRecords(ArrayList(hrRecords))
            }
            val sdnnRecords = pendingSync.bodyData.heartRateData.hrvSdnnGranularDataNumber?.map { it.toSdnnEntity(id) }
            if (!sdnnRecords.isNullOrEmpty()) {
                sampleDao.insertAll(ArrayList(sdnnRecords))
            }
            val trendRecords = pendingSync.bodyData.heartRateData.hrvRmssdGranularDataNumber?.map { it.toRmssdEntity(id) }
            if (!trendRecords.isNullOrEmpty()) {
                calorieDao.insertList(ArrayList(trendRecords))
            }
            val moodRecords = pendingSync.bodyData.mood.moodGranularDataScale?.map { it.toMoodEntity(id) }
            if (!moodRecords.isNullOrEmpty()) {
                profileDao.insertAll(ArrayList(moodRecords))
            }
            val oxygenRecords = pendingSync.bodyData.oxygenationData.saturationGranularDataPercentage?.map { it.toSaturationEntity(id) }
            if (!oxygenRecords.isNullOrEmpty()) {
                sleepDao.insertAll(ArrayList(oxygenRecords))
            }
            val vo2Records = pendingSync.bodyData.oxygenationData.vo2GranularDataMlPerMin?.map { it.toVo2Entity(id) }
            if (!vo2Records.isNullOrEmpty()) {
                workoutDao.insertAll(ArrayList(vo2Records))
            }
            val tempRecords = pendingSync.bodyData.temperatureData.temperatureGranularDataCelsius?.map { it.toTemperatureEntity(id) }
            if (!tempRecords.isNullOrEmpty()) {
                heartRateDao.saveAll(ArrayList(tempRecords))
            }
            val menstruationRecords = pendingSync.bodyData.menstruationData.menstruationFlowMlGranularDataNumber?.map { it.toMenstruationEntity(id) }
            if (!menstruationRecords.isNullOrEmpty()) {
                deviceDao.insertAll(ArrayList(menstruationRecords))
            }
            // The summary is written only after all child batches succeed. A throw above leaves it
            // unwritten, though earlier batches remain.
            val summaryEntity = pendingSync.toLocalSummary(userId)
            remoteApi.insertWithConnect(summaryEntity)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (CancellationChecker.isCancellation(e)) throw e
            Result.failure(e)
        }
    }
}
