/*
 * Holds one oxygenation event entity with its granular saturation and VO2 entity lists.
 */
package pellenex

internal data class CompleteOxygenationEvent(
    val oxygenationEvent: OxygenationEventEntity,
    val saturationGranularDataPercentage: List<SaturationGranularDataPercentageEntity>,
    val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinEntity>
)
