package pellenex

/**
 * One body summary with its granular series (the relation DailyRecordsCallable builds).
 */
internal data class CompleteBodySummary(
    val summary: BodySummaryEntity,
    val bloodGlucoseGranular: List<BloodGlucoseGranularDataMgPerDlNumberEntity>,
    val bloodPressureGranular: List<BloodPressureGranularDataSystolicDiastolicBpNumberEntity>,
    val hydrationAmountGranular: List<HydrationAmountEntity>,
    val hydrationLevelGranular: List<HydrationLevelEntity>,
    val hrGranular: List<HrGranularDataBpmEntity>,
    val hrvSdnnGranular: List<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssdGranular: List<HrvRmssdGranularDataNumberEntity>,
    val moodGranular: List<MoodGranularDataScaleEntity>,
    val saturationGranular: List<SaturationGranularDataPercentageEntity>,
    val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinEntity>,
    val temperatureGranular: List<TemperatureGranularDataCelsiusEntity>,
    val menstruationFlowMlGranular: List<MenstruationFlowMlGranularDataNumberEntity>,
)
