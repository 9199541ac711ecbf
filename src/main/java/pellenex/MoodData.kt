package pellenex

/**
 * Every field is nullable, so any score or the detailed list may be absent.
 */
data class MoodData(
    val moodMinimumScale: Double?,      // Mood - score: Minimum score
    val moodAvgScale: Double?,          // Mood - score: Average score
    val moodMaxScale: Double?,          // Mood - score: Maximum score
    val moodGranularDataScale: List<MoodGranularDataScale>?, // Mood - score: Detailed scores
    val moodDeltaScale: Double?         // Mood - score: Delta score
)
