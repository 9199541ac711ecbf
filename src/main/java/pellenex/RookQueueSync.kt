package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Every public call returns a Result; only coroutine cancellation escapes as an exception.
 */
internal class RookQueueSync(
    database: RookQueueDatabase
) {
    private val remoteApi: DataAccessApi = database.dataAccessApi()
    private val summaryDao: RemoteDataSource = database.remoteDataSource()
    private val calorieDao: KeyedFetchGateway = database.keyedFetchGateway()
    private val sampleDao: HydrationLevelQueryService = database.hydrationLevelQueryService()
    private val heartRateDao: GranularDataDao2 = database.granularDataDao2()
    private val sleepDao: DataRequester = database.dataRequester()
    private val workoutDao: HydrationLevelDataSource = database.hydrationLevelDataSource()
    private val queueDao: KeyedFetchService = database.keyedFetchService()
    private val eventDao: DataSourceRepository = database.dataSourceRepository()
    private val bodyDao: RecordFetcher2 = database.recordFetcher2()
    private val nutritionDao: MoodDataSource = database.moodDataSource()
    private val profileDao: HealthDataStore = database.healthDataStore()
    private val deviceDao: RookRepository = database.rookRepository()

    suspend fun syncAll(): Result<Unit> {
        return try {
            val summaries = remoteApi.getAllPending()
            // Each syncUserData result is discarded, so one failing id does not stop the loop.
            // Only a failure from getAllPending reaches the caller.
            for (summary in summaries) {
                syncUserData(summary.id)
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation keeps propagating instead of being wrapped as an
            // ordinary failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun getPendingItems(): Result<List<CompleteBodySummary>> {
        return try {
            val summaries = remoteApi.getAllPending()
            Result.success(summaries)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun syncUserData(id: String): Result<Unit> {
        // The calls run in sequence with no enclosing transaction. If one throws, the earlier
        // calls have already taken effect and the later ones are skipped.
        return try {
            queueDao.fetchByKey(id)
            eventDao.fetchUserStatus(id)
            bodyDao.fetchByKey(id)
            nutritionDao.deleteByOwnerId(id)
            summaryDao.fetchRecord(id)
            calorieDao.fetchByKey(id)
            sampleDao.deleteByOwnerId(id)
            profileDao.fetchSummary(id)
            sleepDao.loadByKey(id)
            workoutDao.deleteByOwnerId(id)
            heartRateDao.findByOwnerId(id)
            deviceDao.deleteMotion(id)
            // The remoteApi call for this id always comes after every per-type call.
            remoteApi.getByMotionKey(id)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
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
            val glucoseEntities = pendingSync.getBodyData().glucose().readings()?.map { it.toPointEntity(id) }
            // Null or empty readings are skipped, so no batch call is made with an empty list. The
            // same rule applies to each type below.
            if (!glucoseEntities.isNullOrEmpty()) {
                queueDao.fetchByKeys(glucoseEntities)
            }
            val bloodPressureEntities = pendingSync.getBodyData().pressure().readings()?.map { it.toIntervalEntity(id) }
            if (!bloodPressureEntities.isNullOrEmpty()) {
                eventDao.syncDataSources(bloodPressureEntities)
            }
            val bodyEntities = pendingSync.getBodyData().hydration().amounts()?.map { it.toSummaryEntity(id) }
            if (!bodyEntities.isNullOrEmpty()) {
                bodyDao.fetchByKeys(bodyEntities)
            }
            val levelEntities = pendingSync.getBodyData().hydration().levels()?.map { it.clearBatchOwnerData(id) }
            if (!levelEntities.isNullOrEmpty()) {
                nutritionDao.insertAll(levelEntities)
            }
            val hrRecords = pendingSync.getBodyData().heart().heartRates()?.map { it.toLogEntity(id) }
            if (!hrRecords.isNullOrEmpty()) {
                summaryDao.fetchRecords(hrRecords)
            }
            val sdnnRecords = pendingSync.getBodyData().heart().hrvSdnn()?.map { it.clearSeriesOwnerData(id) }
            if (!sdnnRecords.isNullOrEmpty()) {
                sampleDao.insertAll(sdnnRecords)
            }
            val trendRecords = pendingSync.getBodyData().heart().hrvRmssd()?.map { it.toTrendEntity(id) }
            if (!trendRecords.isNullOrEmpty()) {
                calorieDao.fetchByKeys(trendRecords)
            }
            val moodRecords = pendingSync.getBodyData().mood().readings()?.map { it.clearSummaryOwnerData(id) }
            if (!moodRecords.isNullOrEmpty()) {
                profileDao.insertAll(moodRecords)
            }
            val oxygenRecords = pendingSync.getBodyData().saturation().readings()?.map { it.toSaturationEntity(id) }
            if (!oxygenRecords.isNullOrEmpty()) {
                sleepDao.loadBatch(oxygenRecords)
            }
            val vo2Records = pendingSync.getBodyData().saturation().vo2()?.map { it.clearVo2OwnerData(id) }
            if (!vo2Records.isNullOrEmpty()) {
                workoutDao.insertAll(vo2Records)
            }
            val tempRecords = pendingSync.getBodyData().temperature().readings()?.map { it.toTemperatureEntity(id) }
            if (!tempRecords.isNullOrEmpty()) {
                heartRateDao.saveAll(tempRecords)
            }
            val menstruationRecords = pendingSync.getBodyData().menstruation().readings()?.map { it.clearSnapshotOwnerData(id) }
            if (!menstruationRecords.isNullOrEmpty()) {
                deviceDao.insertAll(menstruationRecords)
            }
            // The summary is written only after all child batches succeed. A throw above leaves it
            // unwritten, though earlier batches remain.
            val summaryEntity = pendingSync.toLocalSummary(userId)
            remoteApi.insertWithConnect(summaryEntity)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            if (CancellationChecker.isCancellation(e)) throw e
            Result.failure(e)
        }
    }
}
