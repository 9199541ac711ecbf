/*
 * Groups nullable heart-rate values for a sleep summary: bpm figures, HRV averages and optional
 * granular series, each absent field left null.
 */
package pellenex

data class SleepSummaryHeartRateData(
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,
    val hrBasalBpm: Int?,
    val hrGranularDataBpm: List<HrGranularDataBpm>?,
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,
    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumber>?,
    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumber>?
)
