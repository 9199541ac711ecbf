package pellenex

/**
 * The blood pressure of one event or day: the systolic/diastolic pair and the readings it comes from.
 */
internal data class BloodPressureData(
    val reading: BloodPressureReading2?,
    val granular: List<BloodPressureGranularDataSystolicDiastolicBpNumber>?
)
