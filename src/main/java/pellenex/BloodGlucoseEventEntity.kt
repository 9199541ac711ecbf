/*
 * A flat record of one blood glucose event; the day average may be null.
 */
package pellenex

data class BloodGlucoseEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val bloodGlucoseDayAvgMgPerDlNumber: Double?
)
