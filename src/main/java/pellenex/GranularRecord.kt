package pellenex

/**
 * One blood pressure event with its granular readings (the relation BloodPressureQueryCallable builds).
 */
internal data class GranularRecord(
    val entity: BloodPressureEventEntity,
    val items: List<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>,
)
