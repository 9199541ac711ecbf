package pellenex

/**
 * Steps event data model
 */
public data class StepsEventData(
    val accumulatedSteps: Int?
)
