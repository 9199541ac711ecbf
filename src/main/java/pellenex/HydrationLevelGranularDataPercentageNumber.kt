package pellenex

/**
 * A percentage value paired with the span, in seconds, it covers.
 */
public data class HydrationLevelGranularDataPercentageNumber(
    public val dateTime: kotlinx.datetime.Instant,
    public val intervalDurationSeconds: Long,
    public val hydrationLevelPercentage: Double
)
