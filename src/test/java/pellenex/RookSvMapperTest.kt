package pellenex

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.util.TimeZone

/** A physical event uploaded from its stored row goes out as the direct upload does. */
class RookSvMapperTest {

  init { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }

  @Test
  fun storedPhysicalEventUploadsAsTheDirectOne() {
    val at = Instant.parse("2024-05-01T10:00:00Z")
    val floors = listOf(FloorsClimbedData(at, 60, 3.0))
    val event = PhysicalEvent(PhysicalEventActivity(
      Metadata(at, "Health Connect", true),
      PhysicalEventActivityData(at, at.plusSeconds(600), 600, "running", null, null, null, null, null, null, null, null, null, null, null, null),
      PhysicalEventCaloriesData(300.0, null, null, null, 20.0, null, null),
      PhysicalEventDistanceData(1000, null, null, 2000.0, null, 3.0, floors, null, null, null, null, null, null, null, null, null, null, null, null),
      HeartRateData(150, null, null, null, null, null, null, null, null),
      MovementData(null, null, null, null, VelocityVectorSpeedAndDirection(2.5, "N"), null, null, null, null, null, null, null, null, null, null),
      PowerData(null, null, null),
      PositionData(LatLngDegrees(1.5, -2.0), null, null, null, null),
      OxygenationData(null, null, null, null),
      PhysicalEventStressData(null, null, null, null, null, null, null, null),
    ))
    val row = event.toEntity("user-1")
    assertEquals(event.createEventId(), row.id)
    val e = emptyList<Nothing>()
    val stored = CompletePhysicalEvent(row, e, e, e, floors.map { it.toFloorsClimbedEntity(row.id) }, e, e, e, e, e, e, e, e, e, e, e, e, e, e)
    assertEquals(event.toSvModel("user-1"), stored.toSvModel())
  }
}
