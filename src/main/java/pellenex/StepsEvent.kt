package pellenex

/**
 * Equality and copy cover both the metadata and the step data.
 */
internal data class StepsEvent(
    val metadata: EventMetadata,
    val stepsEventData: StepsEventData
)
