package pellenex

/**
 * One heart rate event: its metadata and the heart rate values of its hour or session.
 */
data class SampleRecord(
    val metadata: Metadata,
    val heartRateData: HeartRateData,
) {
    fun buildEventId(): String {
        return "HEART_RATE_EVENT_${metadata.dateTime.toEpochMilli()}"
    }
}
