/*
 * Holds one hydrationLevelPercentage sample with its instant and interval length in seconds.
 */
package pellenex

public data class HydrationLevelGranularDataPercentageNumber(
    public val dateTime: java.time.Instant,
    public val intervalDurationSeconds: Int,
    public val hydrationLevelPercentage: Double
)
