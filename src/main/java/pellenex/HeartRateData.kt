/*
 * Holds heart-rate and heart-rate-variability summaries and sample lists. Every field is nullable,
 * so a value that was never measured stays distinct from a measured one.
 */
package pellenex

data class HeartRateData(
    val hrMaxBpm: Int?,
    val hrMinimumBpm: Int?,
    val hrAvgBpm: Int?,
    val hrRestingBpm: Int?,
    val hrGranularDataBpm: List<HrGranularDataBpm>?,
    val hrvAvgRmssdNumber: Double?,
    val hrvAvgSdnnNumber: Double?,
    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumber>?,
    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumber>?
) {
    /**
     * Checks only for null, so an empty list, or a zero value, still counts as data and makes this
     * return true.
     */
    fun hasAnyData() =
        hrMaxBpm != null ||
        hrMinimumBpm != null ||
        hrAvgBpm != null ||
        hrRestingBpm != null ||
        hrGranularDataBpm != null ||
        hrvAvgRmssdNumber != null ||
        hrvAvgSdnnNumber != null ||
        hrvSdnnGranularDataNumber != null ||
        hrvRmssdGranularDataNumber != null
}
