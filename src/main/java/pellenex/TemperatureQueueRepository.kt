/*
 * Keeps temperature events in a local queue built from two RookQueueDatabase DAOs, one for event
 * rows and one for their sample rows, which are linked to the event through its id. enqueue writes
 * the samples and then the event, fetchRecords reads events together with their samples,
 * removeRecord deletes the samples and then the event, and uploadAll passes every queued event to
 * removeRecord. Every method returns a Result. An UnknownHostException becomes the exception built
 * by TimeoutExceptionFactory from its message. A CancellationException is rethrown, and any other
 * Exception is wrapped unchanged.
 */
package pellenex

import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class TemperatureQueueRepository(rookQueueDatabase: RookQueueDatabase) {
  private val temperatureEventDao = rookQueueDatabase.temperatureEventDao()
  /**
   * Sample rows carry the owning event's id as their owner, so enqueue and removeRecord must use
   * the same event id for both tables.
   */
  private val temperatureDao = rookQueueDatabase.temperatureGranularDataDao()

  /*
      Removes every queued record through removeRecord
   */
  suspend fun uploadAll(): Result<Unit> = try {
    // Only the event rows are read here; each event's samples are reached through its id inside
    // removeRecord.
    val temperatureEvents = temperatureEventDao.getAllEvents()
    // removeRecord returns failures as Results, so one failing record does not stop the loop or
    // fail uploadAll.
    temperatureEvents.forEach { removeRecord(it.id) }
    Result.success(Unit)
  } catch (timeout: UnknownHostException) {
    Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
  } catch (exception: Exception) {
    // Cancellation is rethrown so the coroutine still stops, instead of becoming a failure Result.
    if (exception is CancellationException) throw exception
    Result.failure(exception)
  }

  /*
      Returns the queued records
   */
  suspend fun fetchRecords(): Result<List<CompleteTemperatureEvent>> = try {
    Result.success(temperatureEventDao.getAllEventsWithGranularData())
  } catch (timeout: UnknownHostException) {
    Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
  } catch (exception: Exception) {
    if (exception is CancellationException) throw exception
    Result.failure(exception)
  }

  /*
      Removes a queued record by its id, together with the entries owned by it
   */
  suspend fun removeRecord(id: String): Result<Unit> = try {
    // Owned samples are deleted before the event row, by the same id, so when both calls succeed
    // no sample row is left for a removed event.
    temperatureDao.deleteByOwnerId(id)
    temperatureEventDao.deleteById(id)
    Result.success(Unit)
  } catch (timeout: UnknownHostException) {
    Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
  } catch (exception: Exception) {
    if (exception is CancellationException) throw exception
    Result.failure(exception)
  }

  /*
      Queues a record; its samples, if any, are stored first
   */
  suspend fun enqueue(temperatureEvent: TemperatureEvent, ownerId: String): Result<Unit> = try {
    val temperatureEventId = temperatureEvent.temperatureEventId

    // Samples are keyed by the event's own id, while the record uses the ownerId argument.
    val samplesEntity = temperatureEvent.temperatureData.temperatureGranularDataCelsius
      ?.map { it.toTemperatureEntity(ownerId = temperatureEventId) }
      ?.takeIf { it.isNotEmpty() }

    // Samples are stored before the record, so a failed insert leaves them saved without it.
    samplesEntity?.let { temperatureDao.saveAll(ArrayList(it)) }

    // ownerId becomes the stored event's userID; when the sample list is null or empty, takeIf
    // leaves samplesEntity null, and this insert is the only write.
    val temperatureEventEntity = temperatureEvent.toStoredEntity(userID = ownerId)
    temperatureEventDao.insert(temperatureEventEntity)
    Result.success(Unit)
  } catch (timeout: UnknownHostException) {
    Result.failure(TimeoutExceptionFactory.createTimeoutException(timeout.message))
  } catch (exception: Exception) {
    if (exception is CancellationException) throw exception
    Result.failure(exception)
  }
}
