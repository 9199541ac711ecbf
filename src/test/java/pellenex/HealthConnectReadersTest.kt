/*
 * Tests the Health Connect reading rules: hourly hydration sums, reading past the first page, the
 * no-records case, daily step totals and excluding heart rate taken during exercise. Each test
 * grants read permissions on HealthConnectStandIn, inserts records relative to local midnight of
 * one date, and builds events through HydrationSampleBuilder, FetchHealthConnectSourceLambda or
 * RookDataCollector. All three read through DispatchedHealthConnect, which wraps ExtractionSource
 * and HealthConnectRecordReader over the client Robolectric's application provides.
 */
package pellenex

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Volume
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.healthconnect.HealthConnectStandIn

/** The reading rules the event syncs rest on, over records held by the Health Connect stand-in. */
@RunWith(RobolectricTestRunner::class)
class HealthConnectReadersTest {

    private val date = LocalDate.of(2024, 5, 1)
    /**
     * Uses the system default zone, so every offset below counts from local midnight.
     */
    private val dayStart = date.atStartOfDay(ZoneId.systemDefault()).toInstant()

    private fun source(): DispatchedHealthConnect {
        val client = HealthConnectClient.getOrCreate(RuntimeEnvironment.getApplication())
        return DispatchedHealthConnect(healthConnect = ExtractionSource(HealthConnectRecordReader(client)))
    }

    /**
     * Builds a one-minute manual-entry hydration record that starts offsetSeconds after dayStart.
     */
    private fun water(offsetSeconds: Long, ml: Double) = HydrationRecord(
        dayStart.plusSeconds(offsetSeconds), null, dayStart.plusSeconds(offsetSeconds + 60), null,
        Volume.milliliters(ml), Metadata.manualEntry())

    @Test
    fun hydrationIsSummedPerHourOfTheDateOnly() = runBlocking {
        HealthConnectStandIn.grant(HealthPermission.getReadPermission(HydrationRecord::class))
        // Two records in the first hour, one at 10:00, one on the next day.
        HealthConnectStandIn.insert(water(60, 200.0), water(1800, 300.0), water(36000, 250.0), water(90000, 900.0))

        val events = HydrationSampleBuilder(TimeInterval.forDate(date), source()).build()

        assertEquals(listOf(dayStart, dayStart.plusSeconds(36000)), events.map { it.metadata.dateTime })
        assertEquals(listOf(500.0, 250.0), events.map { it.hydration.waterTotalConsumptionMlNumber })
    }

    @Test
    fun recordsBeyondTheFirstPageAreRead() = runBlocking {
        HealthConnectStandIn.grant(HealthPermission.getReadPermission(HydrationRecord::class))
        // One drink every 15 seconds: 5001 records, one more than a page holds.
        HealthConnectStandIn.insert(*(0L until 5001L).map { water(it * 15, 1.0) }.toTypedArray())

        val events = HydrationSampleBuilder(TimeInterval.forDate(date), source()).build()

        assertEquals(5001.0, events.sumOf { it.hydration.waterTotalConsumptionMlNumber!! }, 0.0)
    }

    @Test
    fun aDateWithoutRecordsIsNoRecordsFound() {
        HealthConnectStandIn.grant(HealthPermission.getReadPermission(HydrationRecord::class))
        HealthConnectStandIn.insert(water(90000, 900.0))

        // A date whose only record lies on the next day throws NoRecordsFoundException instead of
        // returning an empty list.
        assertThrows(NoRecordsFoundException::class.java) {
            runBlocking { HydrationSampleBuilder(TimeInterval.forDate(date), source()).build() }
        }
    }

    @Test
    fun stepsAreTheDayTotalAndZeroStepsAreNoRecordsFound() = runBlocking {
        HealthConnectStandIn.grant(HealthPermission.getReadPermission(StepsRecord::class))
        val steps = FetchHealthConnectSourceLambda(source(), TimeInterval.forDate(date))
        // The lambda is called once before any insert, so zero steps must throw
        // NoRecordsFoundException.
        assertThrows(NoRecordsFoundException::class.java) { runBlocking { steps() } }

        HealthConnectStandIn.insert(
            StepsRecord(dayStart.plusSeconds(600), null, dayStart.plusSeconds(1200), null, 120, Metadata.manualEntry()),
            StepsRecord(dayStart.plusSeconds(7200), null, dayStart.plusSeconds(7800), null, 80, Metadata.manualEntry()))
        // The day total is the sum of the records, 120 + 80.
        assertEquals(200, steps().stepsEventData.accumulatedSteps)
    }

    @Test
    fun bodyHeartRateLeavesOutReadingsTakenDuringExercise() = runBlocking {
        HealthConnectStandIn.grant(
            *listOf(ExerciseSessionRecord::class, HeartRateRecord::class, RestingHeartRateRecord::class,
                HeartRateVariabilityRmssdRecord::class).map { HealthPermission.getReadPermission(it) }.toTypedArray())
        // The run covers 01:00 to 01:30, so the 150 bpm sample at 01:01 falls inside it and is
        // dropped.
        val run = dayStart.plusSeconds(3600)
        HealthConnectStandIn.insert(
            ExerciseSessionRecord(run, null, run.plusSeconds(1800), null, Metadata.manualEntry(),
                ExerciseSessionRecord.EXERCISE_TYPE_RUNNING),
            HeartRateRecord(run.plusSeconds(60), null, run.plusSeconds(120), null,
                listOf(HeartRateRecord.Sample(run.plusSeconds(60), 150)), Metadata.manualEntry()),
            HeartRateRecord(dayStart.plusSeconds(60), null, dayStart.plusSeconds(120), null,
                listOf(HeartRateRecord.Sample(dayStart.plusSeconds(60), 62)), Metadata.manualEntry()))

        val records = RookDataCollector(TimeInterval.forDate(date), source()).collect()

        assertEquals(listOf(dayStart), records.map { it.metadata.dateTime })
        // Only the 62 bpm sample at 00:01 is left, so the single record is dated dayStart and its
        // maximum is 62.
        assertEquals(62, records.single().heartRateData.hrMaxBpm)
    }
}
