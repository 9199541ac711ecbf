/*
 * Checks the mappers that turn extracted hydration, blood pressure, oxygenation and heart-rate
 * events into the models sent to the server. The default zone is forced to UTC so that dateTime
 * strings come out the same on any machine. The checks cover how single values, sample lists and
 * empty lists map across.
 */
package pellenex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.Instant
import java.util.TimeZone

/** The server models the event syncs upload, built from the extracted events. */
class EventMappersTest {

  private val at = Instant.parse("2024-05-01T10:00:00Z")

  /**
   * Runs for each test instance before any test and changes the JVM-wide default zone.
   */
  init { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }

  @Test
  fun hydrationEventGoesOutWithItsTotalsAndSamples() {
    val event = HydrationEvent(
      Metadata(at, "Health Connect", false),
      HydrationData(500.0, listOf(HydrationAmountGranularDataMlNumber(at, 3600, 250.0)), emptyList()),
    )
    val model = HydrationEventMapper.toHydrationEventModel(event, "user-1")
    assertEquals("user-1", model.userID)
    // The instant is written with milliseconds and a Z suffix, so 10:00Z becomes
    // "2024-05-01T10:00:00.000Z".
    assertEquals("2024-05-01T10:00:00.000Z", model.dateTime)
    assertEquals(500.0, model.waterTotalConsumptionMlNumber!!, 0.0)
    assertEquals(250.0, model.hydrationAmountGranularDataMlNumber!!.single().hydrationAmountMl, 0.0)
    // An empty sample list maps to null, not to an empty list.
    assertNull(model.hydrationLevelGranularDataPercentageNumber)
  }

  @Test
  fun bloodPressureDayValueIsOneElementAndNoReadingsSendNull() {
    val event = BloodPressureEvent(
      Metadata(at, "Health Connect", false),
      BloodPressureData(BloodPressureDaySystolicDiastolicBpNumber(120.0, 80.0), emptyList()),
    )
    val model = event.toBloodPressureEventSvModel("user-1")
    // The single day average is sent as a one-element list.
    assertEquals(120.0, model.bloodPressureDayAvgSystolicDiastolicBpNumber!!.single().systolicBp, 0.0)
    assertEquals(80.0, model.bloodPressureDayAvgSystolicDiastolicBpNumber!!.single().diastolicBp, 0.0)
    assertNull(model.bloodPressureGranularDataSystolicDiastolicBpNumber)
    // The stored record joins systolic and diastolic with "|", so 120.0 and 80.0 become
    // "120.0|80.0".
    assertEquals("120.0|80.0", event.toBloodPressureRecord("user-1").bloodPressureDayAvgSystolicDiastolicBpNumber)
  }

  @Test
  fun vo2AndSdnnSamplesGoOutWithTheirValues() {
    // These samples carry their time as a string rather than an Instant.
    val sample = "2024-05-01T10:00:00Z"
    val oxygenation = OxygenationEvent(
      Metadata(at, "Health Connect", false),
      OxygenationData(null, null, null, listOf(Vo2GranularDataMlPerMin(sample, 35.5))),
    )
    assertEquals(35.5, oxygenation.mapToSvModel("user-1").vo2GranularDataMlPerMin!!.single().vo2MlPerMin, 0.0)
    val heartRate = SampleRecord(
      Metadata(at, "Health Connect", false),
      HeartRateData(null, null, null, null, null, null, null, listOf(HrvSdnnGranularDataNumber(sample, 42.0)), null),
    )
    val model = HeartRateEventMapper.toHeartRateEventSvModel(heartRate, "user-1")
    assertEquals(42.0, model.hrvSdnnGranularDataNumber!!.single().hrvSdnn, 0.0)
  }
}
