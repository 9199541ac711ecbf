/*
 * Stored swimming distance sample in meters, with owner, time and interval length.
 */
package pellenex

data class SwimmingDistanceGranularDataMetersEntity(
  val id: Int,
  val dateTime: Long,
  val ownerId: String,
  val intervalDurationSeconds: Int,
  val swimmingDistanceMeters: Double
)
