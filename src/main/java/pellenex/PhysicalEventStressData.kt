/*
 * Carries optional stress durations in seconds, levels and granular scores for one physical event.
 */
package pellenex

/**
 * Every property is nullable, so an absent measure stays null rather than zero.
 */
data class PhysicalEventStressData(
    val stressAtRestDurationSeconds: Int?,
    val stressDurationSeconds: Int?,
    val lowStressDurationSeconds: Int?,
    val mediumStressDurationSeconds: Int?,
    val highStressDurationSeconds: Int?,
    val tssGranularData1To500ScoreNumber: List<TssGranularData1To500ScoreNumber>?,
    val stressAvgLevelNumber: Int?,
    val stressMaxLevelNumber: Int?,
)
