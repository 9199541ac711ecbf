/*
 * Pairs a steps event's metadata with its step data.
 */
package pellenex

internal data class StepsEvent(
    val metadata: Metadata,
    val stepsEventData: StepsEventData
)
