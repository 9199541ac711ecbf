/*
 * Pairs a stored hydration event entity with its lists of amount and level entities.
 */
package pellenex

internal data class CompleteHydrationEvent(
    val hydrationEvent: HydrationEventEntity,
    val hydrationAmountGranularDataMlNumber: List<HydrationAmountEntity>,
    val hydrationLevelGranularDataPercentageNumber: List<HydrationLevelEntity>,
)
