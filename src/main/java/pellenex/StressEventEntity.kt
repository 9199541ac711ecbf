/*
 * A flat record of one stress event with identity, Long timestamp, source and activity flag, plus
 * nullable stress durations in seconds and levels.
 */
package pellenex

data class StressEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val stressAtRestDurationSeconds: Int?,
    val stressDurationSeconds: Int?,
    val lowStressDurationSeconds: Int?,
    val mediumStressDurationSeconds: Int?,
    val highStressDurationSeconds: Int?,
    val stressAvgLevelNumber: Int?,
    val stressMaxLevelNumber: Int?
)
