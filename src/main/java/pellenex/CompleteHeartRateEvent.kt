/*
 * Groups one heart rate event with its BPM, HRV SDNN and HRV RMSSD granular entity lists.
 */
package pellenex

internal data class CompleteHeartRateEvent(
    val heartRateEvent: HeartRateEventEntity,
    val hrGranularDataBpm: List<HrGranularDataBpmEntity>,
    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberEntity>,
    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberEntity>)
