/*
 * Holds one blood pressure event with its user, source, time and activity flag.
 */
package pellenex

data class BloodPressureEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,

    val bloodPressureDayAvgSystolicDiastolicBpNumber: String?,
)
