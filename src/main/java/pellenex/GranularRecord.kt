package pellenex

/**
 * Groups one stored blood pressure event with its granular readings; the list may be empty.
 */
data class GranularRecord(
    val entity: BloodPressureEventEntity,
    val items: List<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>
)
