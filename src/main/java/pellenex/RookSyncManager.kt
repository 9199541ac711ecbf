package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Stores queued physical events and their sample rows in RookQueueDatabase. Every method reports
 * failures through Result instead of throwing, except coroutine cancellation.
 */
class RookSyncManager(
    rookQueueDatabase: RookQueueDatabase
) {

    @JvmField
    val queueDao = rookQueueDatabase.queueDao()
    @JvmField
    val heartRateDao = rookQueueDatabase.heartRateDao()
    @JvmField
    val rmssdDao = rookQueueDatabase.rmssdDao()
    @JvmField
    val sdnnDao = rookQueueDatabase.sdnnDao()
    @JvmField
    val vo2Dao = rookQueueDatabase.vo2Dao()
    @JvmField
    val consultingDao = rookQueueDatabase.consultingDao()
    @JvmField
    val floorDao = rookQueueDatabase.floorDao()
    @JvmField
    val deviceSampleDao = rookQueueDatabase.deviceSampleDao()
    @JvmField
    val elevationDao = rookQueueDatabase.elevationDao()
    @JvmField
    val swimmingDao = rookQueueDatabase.swimmingDao()
    @JvmField
    val saturationDao = rookQueueDatabase.saturationDao()
    @JvmField
    val cadenceDao = rookQueueDatabase.cadenceDao()
    @JvmField
    val lapDao = rookQueueDatabase.lapDao()
    @JvmField
    val powerDao = rookQueueDatabase.powerDao()
    @JvmField
    val tssDao = rookQueueDatabase.tssDao()
    @JvmField
    val speedDao = rookQueueDatabase.speedDao()
    @JvmField
    val intervalDao = rookQueueDatabase.intervalDao()
    @JvmField
    val torqueDao = rookQueueDatabase.torqueDao()
    @JvmField
    val positionDao = rookQueueDatabase.positionDao()

    /**
     * Removes every queued event that loadQueued returns, in the order it returns them.
     */
    suspend fun uploadQueued(): Result<Unit> = try {
        // The Result of each syncTable call is discarded, so an event that fails to delete does
        // not stop the loop, and the method still returns success.
        queueDao.loadQueued().forEach { syncTable(it.key) }
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        // A missing network is reported as a timeout
        Result.failure(TimeoutException())
    } catch (e: Exception) {
        // Rethrown so that coroutine cancellation reaches the caller instead of being turned into
        // an ordinary failure.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    suspend fun fetchQueued(): Result<List<EventModel>> = try {
        Result.success(queueDao.loadQueued())
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutException())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    /**
     * Deletes the sample rows for one event from every table, and then its queue row.
     */
    suspend fun syncTable(physicalEventId: String): Result<Unit> = try {
        consultingDao.deleteByOwnerId(physicalEventId)
        intervalDao.deleteByOwnerId(physicalEventId)
        swimmingDao.deleteByOwnerId(physicalEventId)
        deviceSampleDao.deleteByOwnerId(physicalEventId)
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
        // The queue row goes last. If any earlier delete throws, the event stays queued and a
        // later uploadQueued tries it again.
        queueDao.deleteById(physicalEventId)
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutException())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    /**
     * Stores every sample list of the event under one id, and then adds the event to the queue.
     */
    suspend fun syncRecords(physicalEvent: PhysicalEvent, userId: String): Result<Unit> = try {
        // All sample rows share this id as their owner, which is how syncTable finds them to
        // delete.
        val id = physicalEvent.createEventId()

        // A null or empty list skips insertAll, so that table gets no call.
        physicalEvent.activity.physicalEvent.consultings
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { consultingDao.insertAll(it) }

        physicalEvent.activity.activityLevel.intervals
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { intervalDao.insertAll(it) }

        physicalEvent.activity.activityLevel.swimming
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { swimmingDao.insertAll(it) }

        physicalEvent.activity.activityLevel.deviceSamples
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { deviceSampleDao.insertAll(it) }

        physicalEvent.activity.activityLevel.floors
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { floorDao.insertAll(it) }

        physicalEvent.activity.activityLevel.elevations
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { elevationDao.insertAll(it) }

        physicalEvent.activity.steps.heartRates
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { heartRateDao.insertAll(it) }

        physicalEvent.activity.steps.sdnn
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { sdnnDao.insertAll(it) }

        physicalEvent.activity.steps.rmssd
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { rmssdDao.insertAll(it) }

        physicalEvent.activity.traveledDistance.speeds
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { speedDao.insertAll(it) }

        physicalEvent.activity.traveledDistance.cadences
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { cadenceDao.insertAll(it) }

        physicalEvent.activity.traveledDistance.torques
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { torqueDao.insertAll(it) }

        physicalEvent.activity.traveledDistance.laps
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { lapDao.insertAll(it) }

        physicalEvent.activity.hr.tss
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { tssDao.insertAll(it) }

        physicalEvent.activity.swimmingDistance.powers
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { powerDao.insertAll(it) }

        physicalEvent.activity.floorsClimbed.vo2s
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { vo2Dao.insertAll(it) }

        physicalEvent.activity.floorsClimbed.saturations
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { saturationDao.insertAll(it) }

        physicalEvent.activity.elevation.positions
            ?.map { it.toEntity(id) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { positionDao.insertAll(it) }

        // The queue row is written only after every sample insert has returned, so loadQueued
        // lists an event only once its samples are stored.
        queueDao.insert(PhysicalEventMapper.map(physicalEvent, userId))
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutException())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
