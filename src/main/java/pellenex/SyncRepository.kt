/*
 * Stores hydration events and their granular amount and level samples in a local queue database,
 * reads them back together, and removes them by id. enqueue writes the samples under the event's
 * id before it writes the event row, and syncPending calls syncItem for each queued event. Every
 * method returns a Result and turns an UnknownHostException into a timeout failure.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class SyncRepository(rookQueueDatabase: RookQueueDatabase) {

    /**
     * One DAO is for event rows and one is for each granular sample type, all from the same
     * database.
     */
    val dao = rookQueueDatabase.hydrationEventDao()
    val hydrationAmountDao = rookQueueDatabase.hydrationAmountGranularDataDao()
    val hydrationLevelDao = rookQueueDatabase.hydrationLevelGranularDataDao()

    suspend fun enqueue(source: HydrationEvent, ownerId: String): Result<Unit> = try {

        val eventId = source.getEventId()

        // A null or empty sample list skips the insert, so that table gets no rows for this event.
        source.hydration.hydrationAmountGranularDataMlNumber?.takeIf { it.isNotEmpty() }?.map {
            it.toHydrationEntity(eventId)
        }?.also {
            hydrationAmountDao.insertAll(ArrayList(it))
        }

        source.hydration.hydrationLevelGranularDataPercentageNumber?.takeIf { it.isNotEmpty() }?.map {
            it.toHydrationLevelEntity(
                eventId
            )
        }?.also {
            hydrationLevelDao.insertAll(ArrayList(it))
        }

        // The event row goes in last, after its samples, with the owner id the caller passed.
        val entity = HydrationEventMapper.toHydrationEntity(source, ownerId)
        dao.insert(entity)
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        // No network is reported as a timeout
        Result.failure<Unit>(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
        if (e is CancellationException) throw e
        Result.failure<Unit>(e)
    }

    suspend fun syncPending(): Result<Unit> = try {
        // A failing item does not stop the remaining ones
        dao.getAllEvents().forEach { item ->
            syncItem(item.id)
        }
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure<Unit>(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure<Unit>(e)
    }

    suspend fun loadSummaries(): Result<List<CompleteHydrationEvent>> = try {
        // Reads every queued event with its granular data in one DAO call.
        Result.success(dao.getAllEventsWithGranularData())
    } catch (e: UnknownHostException) {
        Result.failure<List<CompleteHydrationEvent>>(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure<List<CompleteHydrationEvent>>(e)
    }

    suspend fun syncItem(itemId: String): Result<Unit> = try {

        // Sample rows are deleted by owner id before the event row, the reverse of enqueue's
        // insert order.
        hydrationAmountDao.deleteByOwnerId(itemId)
        hydrationLevelDao.deleteByOwnerId(itemId)
        dao.deleteById(itemId)
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure<Unit>(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Result.failure<Unit>(e)
    }
}
