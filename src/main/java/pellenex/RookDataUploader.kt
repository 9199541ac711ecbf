package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class RookDataUploader(rookQueueDatabase: RookQueueDatabase) {
    val pendingItemSource: RookSyncService2 = rookQueueDatabase.getQueueDao5()
    val tableDeleter: RemoteDataSource = rookQueueDatabase.getQueueDao32()
    val sessionSync: KeyedFetchGateway = rookQueueDatabase.getQueueDao33()
    val workoutSync: HydrationLevelQueryService = rookQueueDatabase.getQueueDao34()
    val sleepSync: GranularDataDao2 = rookQueueDatabase.getQueueDao15()
    val bodySync: PowerDataSource = rookQueueDatabase.getQueueDao27()
    val heartSync: RookRemoteDataSource = rookQueueDatabase.getQueueDao6()
    val nutritionSync: DataRequester = rookQueueDatabase.getQueueDao4()

    suspend fun uploadQueue(): Result<Unit> {
        return try {
            // Each item's id is passed as the userId; deleteUserData returns its failures instead
            // of throwing, so one failed item does not stop the loop and this still returns
            // success.
            pendingItemSource.getPendingItems().forEach { item ->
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
            Result.success(pendingItemSource.getPendingItems())
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            // Cancellation has to reach the calling coroutine
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * The pendingItemSource call runs last, so an exception from any earlier call skips it and the
     * calls before it are not undone.
     */
    suspend fun deleteUserData(userId: String): Result<Unit> {
        return try {
            tableDeleter.fetchRecord(userId)
            sessionSync.fetchByKey(userId)
            workoutSync.deleteByOwnerId(userId)
            sleepSync.findByOwnerId(userId)  // Not using return value
            bodySync.loadByOwnerId(userId)
            heartSync.fetchByKey(userId)
            nutritionSync.loadByKey(userId)
            pendingItemSource.deleteMotion(userId)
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
            // Every series below is tied to this one key, so all rows from a summary share the
            // same owner id.
            val sleepId = sleepSummary.buildKey()
            val heartData = sleepSummary.sleepRelatedData.heart
            val temperatureData = sleepSummary.sleepRelatedData.temperature
            val respiratoryData = sleepSummary.sleepRelatedData.respiratory

            // A null list and an empty list both skip the call; only a list with at least one
            // entry is written.
            heartData.hrBpm?.let { hrData ->
                val entities = hrData.map { it.toLogEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    tableDeleter.fetchRecords(entities)
                }
            }

            heartData.sdnn?.let { sdnnData ->
                val entities = sdnnData.map { it.clearSeriesOwnerData(sleepId) }
                if (entities.isNotEmpty()) {
                    workoutSync.insertAll(entities)
                }
            }

            heartData.rmssd?.let { rmssdData ->
                val entities = rmssdData.map { it.toTrendEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    sessionSync.fetchByKeys(entities)
                }
            }

            temperatureData.celsius?.let { celsiusData ->
                val entities = celsiusData.map { it.toTemperatureEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    sleepSync.saveAll(entities)
                }
            }

            respiratoryData.breathsPerMin?.let { bpmData ->
                val entities = bpmData.map { it.toSeriesEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    bodySync.loadByOwnerIds(entities)
                }
            }

            respiratoryData.snores?.let { snoreData ->
                val entities = snoreData.map { it.clearMeasurementOwnerData(sleepId) }
                if (entities.isNotEmpty()) {
                    heartSync.insertAll(entities)
                }
            }

            respiratoryData.saturation?.let { spo2Data ->
                val entities = spo2Data.map { it.toSaturationEntity(sleepId) }
                if (entities.isNotEmpty()) {
                    nutritionSync.loadBatch(entities)
                }
            }

            // The summary goes in after all its series; if a series write throws, the earlier
            // series stay written and no summary is inserted.
            val sleepEntity = SleepSummaryMapper.toPhysicalSummaryDistanceData(sleepSummary, userId)
            pendingItemSource.insertConnect(sleepEntity)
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
