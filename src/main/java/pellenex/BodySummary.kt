/*
 * Wraps body summary data with a cache key built from its epoch-millisecond timestamp.
 */
package pellenex

data class BodySummary(
    val bodyData: BodySummaryData,
) {
    fun buildCacheKey() = "BODY_SUMMARY_${bodyData.metadata.dateTime.toEpochMilli()}"
}
