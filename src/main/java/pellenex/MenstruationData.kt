/*
 * Holds a menstrual-cycle snapshot in which every field may be null.
 */
package pellenex

import java.time.Instant
import java.time.LocalDate

/**
 * Only isAPredictedCycle has a default, so every other field must be passed, even as null.
 */
data class MenstruationData(
    val lastUpdatedDatetime: Instant?,
    val periodStartDate: LocalDate?,
    val cycleDay: Int?,
    val cycleLengthDays: Int?,
    val predictedCycleLengthDays: Int?,
    val currentPhase: String?,
    val lengthOfCurrentPhaseDays: Int?,
    val daysUntilNextPhase: Int?,
    val isAPredictedCycle: Boolean? = null,
    val menstruationFlowMlGranularDataNumber: List<MenstruationFlowMlGranularDataNumber>?
)
