/*
 * Keeps a local queue of physical summaries and their granular samples in a database.
 * syncConnection stores one summary's samples and then its summary row. loadPendingList reads the
 * queued summaries, and syncAllData removes one summary and every sample tagged with its id.
 * flushPendingQueue walks the queued summaries and removes each one through syncAllData. Every
 * method wraps its work in a Result, turns UnknownHostException into a timeout failure and
 * rethrows coroutine cancellation.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class QueueDataSyncer(
    database: RookQueueDatabase
) {

    /**
     * Each DAO is fetched once, when the class is built, and is shared by all methods below; the
     * granular ones are written and cleared using the summary id as owner.
     */
    val physicalActivityDao = database.physicalSummaryDao()
    val hrDao = database.hrGranularDataDao()
    val hrvRmssdDao = database.hrvRmssdGranularDataDao()
    val hrvSdnnDao = database.hrvSdnnGranularDataDao()
    val saturationDao = database.saturationGranularDataDao()
    val activeStepsDao = database.activeStepsGranularDataDao()
    val activityLevelDao = database.activityLevelGranularDataDao()

    val elevationDao = database.elevationGranularDataDao()
    val floorsClimbedDao = database.floorsClimbedGranularDataDao()
    val stepsDataDao = database.stepsPerHourGranularDataDao()
    val stressDao = database.stressGranularDataDao()
    val swimmingDistanceDao = database.swimmingDistanceGranularDataDao()
    val traveledDistanceDao = database.traveledDistanceGranularDataDao()
    val vo2Dao = database.vo2GranularDataDao()

    /**
     * Removes one queued summary and every sample saved for it, in the same categories that
     * syncConnection writes; the swimming table is cleared through deleteByKey with the same id.
     */
    suspend fun syncAllData(physicalSummaryId: String): Result<Unit> {
        return try {
            stepsDataDao.deleteByOwnerId(physicalSummaryId)
            activeStepsDao.deleteStepsByOwnerId(physicalSummaryId)
            traveledDistanceDao.deleteByOwnerId(physicalSummaryId)
            floorsClimbedDao.deleteByOwnerId(physicalSummaryId)
            elevationDao.deleteByOwnerId(physicalSummaryId)
            swimmingDistanceDao.deleteByKey(physicalSummaryId)
            saturationDao.deleteByOwnerId(physicalSummaryId)
            vo2Dao.deleteByOwnerId(physicalSummaryId)
            activityLevelDao.deleteByOwnerId(physicalSummaryId)
            hrDao.deleteByOwnerId(physicalSummaryId)
            hrvRmssdDao.deleteByOwnerId(physicalSummaryId)
            hrvSdnnDao.deleteByOwnerId(physicalSummaryId)
            stressDao.deleteByOwnerId(physicalSummaryId)
            // The summary row goes last, so if an earlier delete throws, it stays in place and
            // getPhysicalSummaries still returns it on a later flushPendingQueue run.
            physicalActivityDao.deleteById(physicalSummaryId)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // An unreachable host is reported as a timeout
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Cancellation is rethrown rather than wrapped in a failure, so a cancelled coroutine
            // stops instead of carrying on with a Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun loadPendingList(): Result<List<CompletePhysicalSummary>> {
        return try {
            // Returns whatever the DAO query yields, so an empty queue gives a success holding an
            // empty list.
            Result.success(physicalActivityDao.getPhysicalSummariesInTransaction())
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun flushPendingQueue(): Result<Unit> {
        return try {
            // syncAllData catches its own exceptions and returns a Result that is not read here,
            // so apart from cancellation, only an exception from getPhysicalSummaries itself
            // reaches the catches below.
            physicalActivityDao.getPhysicalSummaries().forEach {
                syncAllData(it.id)
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Saves one summary's samples and then its summary row for the given user; every sample entity
     * is tagged with the summary id so syncAllData can later clear it by that id.
     */
    suspend fun syncConnection(summary: PhysicalSummary, userId: String): Result<Unit> {
        return try {
            val physicalSummaryId = summary.getPhysicalSummaryId()
            // This group supplies the steps, active steps, traveled distance, floors climbed,
            // elevation and swimming lists; the other categories come from the oxygenation,
            // activity, heart rate and stress groups.
            val allGranularData = summary.dailyActivityRelatedData.distanceData

            // Each block follows one pattern: a null list is skipped by ?.let, and an empty mapped
            // list makes no DAO call; for example, three hourly step samples become three entities
            // sent in a single insertSteps call.
            allGranularData.stepsGranularDataStepsPerHr?.let {
                val stepsDataList = it.map { it.toStepsPerHrEntity(physicalSummaryId) }
                if (stepsDataList.isNotEmpty()) stepsDataDao.insertSteps(ArrayList(stepsDataList))
            }

            allGranularData.activeStepsGranularDataStepsPerHr?.let {
                val activeStepsDataList = it.map { record -> record.toActiveStepsEntity(physicalSummaryId) }
                if (activeStepsDataList.isNotEmpty()) activeStepsDao.insertSteps(ArrayList(activeStepsDataList))
            }

            allGranularData.traveledDistanceGranularDataMeters?.let {
                val distanceDataList = it.map { it.toTraveledDistanceEntity(physicalSummaryId) }
                if (distanceDataList.isNotEmpty()) traveledDistanceDao.insert(ArrayList(distanceDataList))
            }

            allGranularData.floorsClimbedGranularDataFloors?.let {
                val floorsDataList = it.map { it.toFloorsClimbedEntity(physicalSummaryId) }
                if (floorsDataList.isNotEmpty()) floorsClimbedDao.insertAll(ArrayList(floorsDataList))
            }

            allGranularData.elevationGranularDataMeters?.let {
                val altitudeDataList = it.map { it.toElevationEntity(physicalSummaryId) }
                if (altitudeDataList.isNotEmpty()) elevationDao.insertAll(ArrayList(altitudeDataList))
            }

            allGranularData.swimmingDistanceGranularDataMeters?.let {
                val swimmingDataList = it.map { record -> record.toSwimmingEntity(physicalSummaryId) }
                // Unlike the other blocks, the mapped list is passed to saveAll as is, without
                // being copied into an ArrayList.
                if (swimmingDataList.isNotEmpty()) swimmingDistanceDao.saveAll(swimmingDataList)
            }

            // Saturation and VO2 samples both come from the oxygenation data and are written to
            // separate tables.
            summary.dailyActivityRelatedData.oxygenationData.saturationGranularDataPercentage?.let {
                val oxygenDataList = it.map { it.toSaturationEntity(physicalSummaryId) }
                if (oxygenDataList.isNotEmpty()) saturationDao.insertAll(ArrayList(oxygenDataList))
            }

            summary.dailyActivityRelatedData.oxygenationData.vo2GranularDataMlPerMin?.let {
                val vo2DataList = it.map { sample -> sample.toVo2Entity(physicalSummaryId) }
                if (vo2DataList.isNotEmpty()) vo2Dao.insertAll(ArrayList(vo2DataList))
            }

            summary.dailyActivityRelatedData.activityData.activityLevelGranularDataNumber?.let {
                val activityLevelDataList = it.map { record -> record.toActivityLevelEntity(physicalSummaryId) }
                if (activityLevelDataList.isNotEmpty()) activityLevelDao.insertAll(ArrayList(activityLevelDataList))
            }

            summary.dailyActivityRelatedData.heartRateData.hrGranularDataBpm?.let {
                val pulseDataList = it.map { it.toBpmEntity(physicalSummaryId) }
                if (pulseDataList.isNotEmpty()) hrDao.insertAll(ArrayList(pulseDataList))
            }

            summary.dailyActivityRelatedData.heartRateData.hrvSdnnGranularDataNumber?.let {
                val sdnnDataList = it.map { sample -> sample.toSdnnEntity(physicalSummaryId) }
                if (sdnnDataList.isNotEmpty()) hrvSdnnDao.insertAll(ArrayList(sdnnDataList))
            }

            summary.dailyActivityRelatedData.heartRateData.hrvRmssdGranularDataNumber?.let {
                val hrvDataList = it.map { it.toRmssdEntity(physicalSummaryId) }
                if (hrvDataList.isNotEmpty()) hrvRmssdDao.insertList(ArrayList(hrvDataList))
            }

            summary.dailyActivityRelatedData.stressData.stressGranularDataScoreNumber?.let {
                val stressDataList = it.map { record -> record.toStressEntity(physicalSummaryId) }
                if (stressDataList.isNotEmpty()) stressDao.insertAll(ArrayList(stressDataList))
            }
            // The summary row is inserted only after all of its samples; if any sample insert
            // throws, it is never written, while the samples already inserted stay in their
            // tables.
            val physicalSummaryEntity = summary.buildRecord(userId)
            physicalActivityDao.insert(physicalSummaryEntity)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // Same mapping as in the other methods: a failed host lookup during any insert is
            // reported as a timeout failure.
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

}
