package pellenex

/**
 * The day's systolic/diastolic value and the readings it was taken from; either may be null.
 */
data class BloodPressureData(
    val bloodPressureDayAvgSystolicDiastolicBpNumber: BloodPressureDaySystolicDiastolicBpNumber?,
    val bloodPressureGranularDataSystolicDiastolicBpNumber: List<BloodPressureGranularDataSystolicDiastolicBpNumber>?
)
