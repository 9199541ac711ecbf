/*
 * Body metrics event whose name appends the metadata timestamp as epoch milliseconds.
 */
package pellenex

data class BodyMetricsEvent(
    val metadata: Metadata,
    val bodyMetrics: BodyMetricsData,
) {
    fun eventName() = "BODY_METRICS_EVENT_" + metadata.dateTime.toEpochMilli()
}
