/*
 * Groups one stored sleep summary with its lists of granular samples (heart rate, both HRV
 * measures, temperature, breathing, snoring and saturation), so they travel as one value; any list
 * may be empty.
 */
package pellenex

internal data class CompleteSleepSummary(
    val sleepSummary: SleepSummaryEntity,

    val hrGranularDataBpm: List<HrGranularDataBpmEntity>,

    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberEntity>,

    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberEntity>,

    val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusEntity>,

    val breathingGranularDataBreathsPerMin: List<BreathingGranularDataBreathsPerMinEntity>,

    val snoringGranularDataSnores: List<SnoringGranularDataSnoresEntity>,

    val saturationGranularDataPercentage: List<SaturationGranularDataPercentageEntity>,
)
