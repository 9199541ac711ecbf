package pellenex

import java.time.Instant

/**
 * The default score of 0 lies outside the stated 1...500 range.
 */
data class TssGranularData1To500ScoreNumber (
    val dateTime: Instant? = null,         //  The exact time when the value was measured.
    val intervalDurationSeconds: Int = 0,  //  The time span (in whole seconds) represented by this data point.
    val tss1To500Score: Int = 0            //  The training stress score 1...500.
)
