/*
 * Flat database form of a steps event, with time held as a Long and accumulated steps optional.
 */
package pellenex

data class StepsEventDbModel(
  val id: String,
  val dateTime: Long,
  val userID: String,
  val sourceOfData: String?,
  val wasTheUserUnderPhysicalActivity: Boolean,
  val accumulatedSteps: Int?
)
