/*
 * Wraps sleep data and keys it by start time in epoch millis, such as SLEEP_SUMMARY_1000.
 */
package pellenex

data class SleepSummary(
    val sleepRelatedData: SleepSummaryData
) {
    fun buildKey(): String {
        return "SLEEP_SUMMARY_${sleepRelatedData.sleepDurationRelatedData.sleepStartDateTime.toEpochMilli()}"
    }
}
