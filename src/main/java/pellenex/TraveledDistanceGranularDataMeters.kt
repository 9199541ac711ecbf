/*
 * Holds distance traveled over one interval starting at an instant.
 */
package pellenex

import java.time.Instant

data class TraveledDistanceGranularDataMeters(
  val dateTime: Instant,
  val intervalDurationSeconds: Int,
  val traveledDistanceMeters: Double,
)
