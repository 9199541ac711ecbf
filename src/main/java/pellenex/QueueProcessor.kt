/*
 * Keeps a local database queue of blood pressure events and their granular readings, and wraps
 * each operation in a Result. enqueueEvent stores the granular rows under the event's id and then
 * the event row. processItem removes them in the reverse order, and flushQueue runs processItem
 * over every stored event. All four methods map UnknownHostException to a timeout failure and
 * rethrow CancellationException, so coroutine cancellation still propagates.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class QueueProcessor(rookQueueDatabase: RookQueueDatabase) {


    private val queueDao = rookQueueDatabase.bloodPressureEventDao()
    private val remoteSyncer = rookQueueDatabase.bloodPressureGranularDataDao()

    suspend fun flushQueue():  Result<Unit> {
        return try {
            val pendingEvents = queueDao.getAll()
            // forEach returns Unit, so result is Unit. Failures returned by processItem are
            // discarded and do not stop the loop.
            val result = pendingEvents.forEach { item: BloodPressureEventEntity ->
                processItem(item.id)
            }
            Result.success(result)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun fetchGranularRecords(): Result<List<GranularRecord>> {
        return try {
            val result = queueDao.getAllEventsWithGranularData()
            Result.success(result)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun processItem(id: String): Result<Unit> {
        return try {
            // Granular rows are deleted first, using the event id as their owner id, so no
            // readings are left behind without their event.
            remoteSyncer.deleteByOwnerId(id)
            queueDao.deleteById(id)
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun enqueueEvent(event: BloodPressureEvent, userId: String): Result<Unit> {
        return try {
            val eventId = event.eventId()
            // A null list skips the insert through the safe calls, and the isNotEmpty check below
            // skips an empty one.
            event.bloodPressure.bloodPressureGranularDataSystolicDiastolicBpNumber?.map {
                it.toBloodPressureEntity(eventId)
            }?.let {
                if (it.isNotEmpty()) {
                    remoteSyncer.insertAll(ArrayList(it))
                }
            }
            val connectData = event.toBloodPressureRecord(userId)
            queueDao.insert(connectData)


            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }


}
