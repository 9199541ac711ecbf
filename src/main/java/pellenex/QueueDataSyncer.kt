package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Holds every queue DAO of one RookQueueDatabase and wraps each operation in a Result, so callers
 * receive failures as values instead of exceptions.
 */
class QueueDataSyncer(
    database: RookQueueDatabase
) {

    val physicalActivityDao: SummaryDao = database.summaryDao()
    val oxygenSaturationDao: RemoteDataSource = database.remoteDataSource()
    val distanceDao: KeyedFetchGateway = database.keyedFetchGateway()
    val floorsDao: HydrationLevelQueryService = database.hydrationLevelQueryService()
    val elevationDao: DataRequester = database.dataRequester()
    val recordQueueDao: RecordQueueDao = database.recordQueueDao()
    val heartRateZoneDao: DataFetcher = database.dataFetcher()

    val swimmingRecordsDao: RecordFetcher = database.recordFetcher()
    val stepsSamplesDao: QueueSender = database.queueSender()
    val stepsDataDao: StepsDataDao = database.stepsDataDao()
    val granularDataDao: QueueDataAccess = database.queueDataAccess()
    val consultingDataDao: QueueStore = database.queueStore()
    val pulseDao: QueueDispatcher = database.queueDispatcher()
    val hrvSdnnDao: HydrationLevelDataSource = database.hydrationLevelDataSource()

    /**
     * The per-id calls run one after another. If one throws, the later ones are skipped and the
     * returned failure carries that exception.
     */
    suspend fun syncAllData(physicalSummaryId: String): Result<Unit> {
        return try {
            stepsDataDao.getStepsByOwner(physicalSummaryId)
            recordQueueDao.deleteStepsByOwnerId(physicalSummaryId)
            pulseDao.dispatchId(physicalSummaryId)
            stepsSamplesDao.sendItem(physicalSummaryId)
            swimmingRecordsDao.fetchRecord(physicalSummaryId)
            consultingDataDao.loadByKey(physicalSummaryId)
            elevationDao.loadByKey(physicalSummaryId)
            hrvSdnnDao.deleteByOwnerId(physicalSummaryId)
            heartRateZoneDao.loadByName(physicalSummaryId)
            oxygenSaturationDao.fetchRecord(physicalSummaryId)
            distanceDao.fetchByKey(physicalSummaryId)
            floorsDao.deleteByOwnerId(physicalSummaryId)
            granularDataDao.queryMotion(physicalSummaryId)
            physicalActivityDao.processEntity(physicalSummaryId)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // An unreachable host is reported as a timeout
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            // Kotlin coroutine cancellation uses this exception type. Rethrowing it lets the
            // caller's cancellation propagate instead of turning it into a failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun loadPendingList(): Result<List<CompletePhysicalSummary>> {
        return try {
            Result.success(physicalActivityDao.loadPendingEntities())
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            // Same cancellation rule as in syncAllData.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Each pending entity is passed to syncAllData by its entityId. The Result of each call is
     * discarded, so one entity's failure neither stops the loop nor changes the returned success.
     * Only an exception from loadPendingEntities itself, or a cancellation, ends the flush early.
     */
    suspend fun flushPendingQueue(): Result<Unit> {
        return try {
            physicalActivityDao.loadPendingEntities().forEach {
                syncAllData(it.entityId)
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * All sample rows are written before the summary row, and each is mapped with
     * physicalSummaryId, the same id syncAllData later takes. If any write throws, rows already
     * inserted stay and the summary row is not written.
     */
    suspend fun syncConnection(summary: PhysicalSummary, userId: String): Result<Unit> {
        return try {
            val physicalSummaryId = summary.physicalSummaryId()
            val allGranularData = summary.getDailyActivityRelatedData().granularData()

            // A null list and an empty list are both skipped, so no insert is ever issued without
            // rows.
            allGranularData.stepsSamples()?.let {
                val stepsDataList = it.map { it.toOxygenEntity(physicalSummaryId) }
                if (stepsDataList.isNotEmpty()) stepsDataDao.insertSteps(stepsDataList)
            }

            allGranularData.activityRecords()?.let {
                val recordDataList = it.map { record -> clearRecordOwnerData(record, physicalSummaryId) }
                if (recordDataList.isNotEmpty()) recordQueueDao.insertSteps(recordDataList)
            }

            allGranularData.distanceSamples()?.let {
                val distanceDataList = it.map { it.toTraveledDistanceEntity(physicalSummaryId) }
                if (distanceDataList.isNotEmpty()) pulseDao.dispatchBatch(distanceDataList)
            }

            allGranularData.floorsSamples()?.let {
                val floorsDataList = it.map { it.toBatchEntity(physicalSummaryId) }
                if (floorsDataList.isNotEmpty()) stepsSamplesDao.sendItems(floorsDataList)
            }

            allGranularData.elevationSamples()?.let {
                val altitudeDataList = it.map { it.toSampleEntity(physicalSummaryId) }
                if (altitudeDataList.isNotEmpty()) swimmingRecordsDao.fetchRecords(altitudeDataList)
            }

            allGranularData.swimmingRecords()?.let {
                val swimmingDataList = it.map { record -> clearRangeOwnerData(record, physicalSummaryId) }
                if (swimmingDataList.isNotEmpty()) consultingDataDao.saveAll(swimmingDataList)
            }

            summary.getDailyActivityRelatedData().saturationData().saturationSamples()?.let {
                val oxygenDataList = it.map { it.toSaturationEntity(physicalSummaryId) }
                if (oxygenDataList.isNotEmpty()) elevationDao.loadBatch(oxygenDataList)
            }

            summary.getDailyActivityRelatedData().saturationData().vo2Samples()?.let {
                val vo2DataList = it.map { sample -> clearVo2OwnerData(sample, physicalSummaryId) }
                if (vo2DataList.isNotEmpty()) hrvSdnnDao.insertAll(vo2DataList)
            }

            summary.getDailyActivityRelatedData().consultingData().consultingRecords()?.let {
                val consultingDataList = it.map { record -> clearConsultingOwnerData(record, physicalSummaryId) }
                if (consultingDataList.isNotEmpty()) heartRateZoneDao.loadAll(consultingDataList)
            }

            summary.getDailyActivityRelatedData().heartData().bpmSamples()?.let {
                val pulseDataList = it.map { it.toLogEntity(physicalSummaryId) }
                if (pulseDataList.isNotEmpty()) oxygenSaturationDao.insertRecords(pulseDataList)
            }

            summary.getDailyActivityRelatedData().heartData().sdnnSamples()?.let {
                val sdnnDataList = it.map { sample -> clearSeriesOwnerData(sample, physicalSummaryId) }
                if (sdnnDataList.isNotEmpty()) floorsDao.insertAll(sdnnDataList)
            }

            summary.getDailyActivityRelatedData().heartData().rmssdSamples()?.let {
                val hrvDataList = it.map { it.toTrendEntity(physicalSummaryId) }
                if (hrvDataList.isNotEmpty()) distanceDao.fetchByKeys(hrvDataList)
            }

            summary.getDailyActivityRelatedData().stressData().pulseRecords()?.let {
                val stressDataList = it.map { record -> clearPulseOwnerData(record, physicalSummaryId) }
                if (stressDataList.isNotEmpty()) granularDataDao.queryConnect(stressDataList)
            }
            // The summary row is built from the whole summary plus userId, while the sample rows
            // above carry only physicalSummaryId.
            val physicalSummaryEntity = PhysicalSummaryMapper.buildRecord(summary, userId)
            physicalActivityDao.insertSummary(physicalSummaryEntity)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutException())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

}
