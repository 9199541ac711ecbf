/*
 * Hydration payload: total water intake in millilitres plus optional granular amount and level
 * lists.
 */
package pellenex

public data class HydrationData(
    val waterTotalConsumptionMlNumber: Double?,

    val hydrationAmountGranularDataMlNumber: List<HydrationAmountGranularDataMlNumber>?,

    val hydrationLevelGranularDataPercentageNumber: List<HydrationLevelGranularDataPercentageNumber>?
)
