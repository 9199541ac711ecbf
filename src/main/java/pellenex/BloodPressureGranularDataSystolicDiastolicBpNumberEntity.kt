/*
 * Holds one timestamped systolic and diastolic blood pressure reading for an owner.
 */
package pellenex

public data class BloodPressureGranularDataSystolicDiastolicBpNumberEntity(
    val id: Int,
    val dateTime: Long,
    val ownerId: String,
    val systolicBp: Double,
    val diastolicBp: Double,
)
