/*
 * Checks a Room in-memory RookQueueDatabase through TemperatureQueueRepository: an event queued
 * for a user comes back with its ID, user and granular samples, and is gone after removal.
 */
package pellenex

import androidx.room.Room
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QueueDatabaseTest {
    @Test
    fun temperatureQueueStoresReadsAndRemovesAnEventWithItsSamples() = runBlocking {
        // In memory, so nothing stays on disk between runs; closed at the end.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RookQueueDatabase::class.java).build()
        val queue = TemperatureQueueRepository(db)
        val at = Instant.ofEpochMilli(1_000)
        val sample = TemperatureGranularDataCelsius(at, 36.6, "skin")
        val event = TemperatureEvent(Metadata(at, "Health Connect", false), TemperatureData(null, null, null, listOf(sample), null))
        // getOrThrow makes a failed enqueue fail the test.
        queue.enqueue(event, "user").getOrThrow()
        val stored = queue.fetchRecords().getOrThrow().single()
        // The stored row keeps the event's own ID, which removeRecord takes below.
        assertEquals(event.temperatureEventId, stored.temperatureEvent.id)
        assertEquals("user", stored.temperatureEvent.userID)
        // The stored record returns its sample list.
        assertEquals(36.6, stored.temperatureGranularDataCelsius.single().temperatureCelsius, 0.0)
        queue.removeRecord(event.temperatureEventId).getOrThrow()
        // After removal the queue returns no records.
        assertTrue(queue.fetchRecords().getOrThrow().isEmpty())
        db.close()
    }
}
