package pellenex

/**
 * One heart-rate event: its metadata and the heart-rate values of its interval.
 */
data class SampleRecord(
    val metadata: Metadata,
    val heartRateData: HeartRateData
) {
    /**
     * Events at the same millisecond share an id, e.g. HEART_RATE_EVENT_1000.
     */
    fun buildEventId(): String = "HEART_RATE_EVENT_${metadata.dateTime.toEpochMilli()}"
}
