/*
 * Keeps a local queue of physical events and their per-sample granular data in a
 * RookQueueDatabase, using one DAO per data kind taken from it at construction. syncRecords writes
 * an event: each non-empty granular list goes to its DAO under an id from createEventId, and then
 * the event row itself. fetchQueued reads the events back with their granular data, while
 * syncTable and uploadQueued remove them, granular rows first and the event row last. Each suspend
 * method wraps its outcome in a Result, turns UnknownHostException into a timeout failure and
 * rethrows cancellation.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class RookSyncManager(
    rookQueueDatabase: RookQueueDatabase
) {

    @JvmField
    val queueDao = rookQueueDatabase.physicalEventDao()
    @JvmField
    val heartRateDao = rookQueueDatabase.hrGranularDataDao()
    @JvmField
    val rmssdDao = rookQueueDatabase.hrvRmssdGranularDataDao()
    @JvmField
    val sdnnDao = rookQueueDatabase.hrvSdnnGranularDataDao()
    @JvmField
    val vo2Dao = rookQueueDatabase.vo2GranularDataDao()
    @JvmField
    val activityLevelDao = rookQueueDatabase.activityLevelGranularDataDao()
    @JvmField
    val floorDao = rookQueueDatabase.floorsClimbedGranularDataDao()
    @JvmField
    val traveledDistanceDao = rookQueueDatabase.traveledDistanceGranularDataDao()
    @JvmField
    val elevationDao = rookQueueDatabase.elevationGranularDataDao()
    @JvmField
    val swimmingDao = rookQueueDatabase.swimmingDistanceGranularDataDao()
    @JvmField
    val saturationDao = rookQueueDatabase.saturationGranularDataDao()
    @JvmField
    val cadenceDao = rookQueueDatabase.cadenceGranularDataDao()
    @JvmField
    val lapDao = rookQueueDatabase.lapGranularDataDao()
    @JvmField
    val powerDao = rookQueueDatabase.powerGranularDataDao()
    @JvmField
    val tssDao = rookQueueDatabase.tssGranularDataDao()
    @JvmField
    val speedDao = rookQueueDatabase.speedGranularDataDao()
    @JvmField
    val stepsPerMinuteDao = rookQueueDatabase.stepsPerMinuteGranularDataDao()
    @JvmField
    val torqueDao = rookQueueDatabase.torqueGranularDataDao()
    @JvmField
    val positionDao = rookQueueDatabase.positionGranularDataDao()

    /**
     * Removes every queued event that getPhysicalEvents returns, in the order it returns them.
     */
    suspend fun uploadQueued(): Result<Unit> = try {
        // Each syncTable call catches its own errors and returns a Result that this loop ignores.
        // So one event failing to delete neither stops the loop nor makes the returned Result a
        // failure. Only an exception thrown by getPhysicalEvents itself reaches the catches below.
        queueDao.getPhysicalEvents().forEach { syncTable(it.id) }
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        // A missing network is reported as a timeout
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        // java.util.concurrent.CancellationException is what coroutine cancellation throws on the
        // JVM. Rethrowing it lets cancellation propagate instead of coming back as an ordinary
        // failure, and the same check ends every method here.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    suspend fun fetchQueued(): Result<List<CompletePhysicalEvent>> = try {
        // The list comes straight from one DAO query and is returned unchanged.
        Result.success(queueDao.getPhysicalEventsWithGranularData())
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    /**
     * The event's rows in every granular table are deleted before its queue row. If any of these
     * deletes throws, the queue row stays, so getPhysicalEvents still returns the event on a later
     * pass.
     */
    suspend fun syncTable(physicalEventId: String): Result<Unit> = try {
        activityLevelDao.deleteByOwnerId(physicalEventId)
        stepsPerMinuteDao.deleteByOwnerId(physicalEventId)
        swimmingDao.deleteByKey(physicalEventId)
        traveledDistanceDao.deleteByOwnerId(physicalEventId)
        floorDao.deleteByOwnerId(physicalEventId)
        elevationDao.deleteByOwnerId(physicalEventId)
        heartRateDao.deleteByOwnerId(physicalEventId)
        rmssdDao.deleteByOwnerId(physicalEventId)
        sdnnDao.deleteByOwnerId(physicalEventId)
        speedDao.deleteByOwnerId(physicalEventId)
        cadenceDao.deleteByOwnerId(physicalEventId)
        torqueDao.deleteByOwnerId(physicalEventId)
        lapDao.deleteByOwnerId(physicalEventId)
        tssDao.deleteByOwnerId(physicalEventId)
        powerDao.deleteByOwnerId(physicalEventId)
        vo2Dao.deleteByOwnerId(physicalEventId)
        saturationDao.deleteByOwnerId(physicalEventId)
        positionDao.deleteByOwnerId(physicalEventId)
        queueDao.deleteById(physicalEventId)
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        // UnknownHostException is matched before the general Exception catch, which would
        // otherwise take it, and it becomes the same timeout failure as in uploadQueued.
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    suspend fun syncRecords(physicalEvent: PhysicalEvent, userId: String): Result<Unit> = try {
        // Every granular entity built below is tied to this one id.
        val id = physicalEvent.createEventId()

        // Each block follows one pattern. A null list, or one that maps to nothing, skips its DAO.
        // Otherwise the mapped entities are copied into an ArrayList and written in a single call;
        // for example, three heart-rate samples become three entities in one
        // heartRateDao.insertAll.
        physicalEvent.activity.activityData.activityLevelGranularDataNumber
            ?.map { it.toActivityLevelEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { activityLevelDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.distanceData.stepsGranularDataStepsPerMin
            ?.map { it.toStepsPerMinEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { stepsPerMinuteDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.distanceData.swimmingDistanceGranularDataMeters
            ?.map { it.toSwimmingEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { swimmingDao.saveAll(ArrayList(it)) }

        physicalEvent.activity.distanceData.traveledDistanceGranularDataMeters
            ?.map { it.toTraveledDistanceEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { traveledDistanceDao.insert(ArrayList(it)) }

        physicalEvent.activity.distanceData.floorsClimbedGranularDataFloorsNumber
            ?.map { it.toFloorsClimbedEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { floorDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.distanceData.elevationGranularDataMeters
            ?.map { it.toElevationEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { elevationDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.heartRateData.hrGranularDataBpm
            ?.map { it.toBpmEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { heartRateDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.heartRateData.hrvSdnnGranularDataNumber
            ?.map { it.toSdnnEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { sdnnDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.heartRateData.hrvRmssdGranularDataNumber
            ?.map { it.toRmssdEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { rmssdDao.insertList(ArrayList(it)) }

        physicalEvent.activity.movementData.speedGranularDataMetersPerSecond
            ?.map { it.toSpeedEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { speedDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.movementData.cadenceGranularDataRpm
            ?.map { it.toCadenceEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { cadenceDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.movementData.torqueGranularDataNewtonMeters
            ?.map { it.toTorqueEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { torqueDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.movementData.lapGranularDataLapsNumber
            ?.map { it.toLapEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { lapDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.stressData.tssGranularData1To500ScoreNumber
            ?.map { it.toTssEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { tssDao.insertAll(ArrayList(it)) }

        // Null samples are dropped by mapNotNull: a list of [a, null, b] yields two entities, and
        // a list of only nulls ends up empty and inserts nothing.
        physicalEvent.activity.powerData.powerGranularData
            ?.mapNotNull { it?.toPowerEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { powerDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.oxygenationData.vo2GranularDataMlPerMin
            ?.map { it.toVo2Entity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { vo2Dao.insertAll(ArrayList(it)) }

        physicalEvent.activity.oxygenationData.saturationGranularDataPercentage
            ?.map { it.toSaturationEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { saturationDao.insertAll(ArrayList(it)) }

        physicalEvent.activity.positionData.positionGranularDataLatLngDeg
            ?.map { it.toPositionEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { positionDao.insertAll(ArrayList(it)) }

        // The event row is written only after every granular insert above has returned. A throw
        // partway through writes no event row and returns a failure; userId is used only for this
        // row.
        queueDao.insert(physicalEvent.toEntity(userId))
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
