/*
 * Groups one sleep summary's metadata with its duration, score, heart rate, temperature, breathing
 * and non-structured data blocks.
 */
package pellenex

data class SleepSummaryData(
    val metadata: Metadata,
    val sleepDurationRelatedData: SleepSummaryDurationData,
    val sleepScores: SleepSummarySleepScores,
    val sleepHeartRateRelatedData: SleepSummaryHeartRateData,
    val temperatureRelatedData: TemperatureData,
    val breathingRelatedData: BreathingData,
    val nonStructuredData: SleepSummaryNonStructuredData
)
