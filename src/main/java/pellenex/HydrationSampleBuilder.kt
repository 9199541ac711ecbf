/*
 * Reads all hydration records for the window once, then buckets them into the slices from
 * splitByHour and emits one hydration event per slice that has data, stamped with the slice start.
 * Each event carries the slice's summed millilitres and its matching records.
 */
package pellenex

internal class HydrationSampleBuilder(
    private val timeWindow: TimeInterval,
    private val client: DispatchedHealthConnect
) {

    /**
     * This method groups Health Connect Hydration Records as HydrationEvents
     */
    @Suppress("ThrowsCount", "CyclomaticComplexMethod", "LongMethod")
    suspend fun build(
    ): List<HydrationEvent> {
        var totalVolume = 0.0
        val hydrationEvents = mutableListOf<HydrationEvent>()

        val intervalSlices = timeWindow.splitByHour()

        val hydrationResult = client.healthConnect.readHydration(
            window = timeWindow,
            dataOrigins = emptySet()
        )

        for (slice in intervalSlices) {

            val intervalEvents = hydrationResult.filter {
                slice.contains(
                    instant = it.dateTime
                )
            }

            for (record in intervalEvents) {
                totalVolume += record.hydrationAmountMl
            }

            // The sum goes through zeroToNull before use, so whether a zero total counts as
            // missing data depends on that helper.
            val waterIngestedMl = DoubleUtils.zeroToNull(totalVolume)
            val hydrationAmountGranularData = intervalEvents.ifEmpty { null }
            // Always null because the list is empty, so this field alone never keeps a slice.
            val hydrationLevelGranularData =
                listOf<HydrationLevelGranularDataPercentageNumber>().ifEmpty { null }

            // Slices without any hydration data are skipped
            if (waterIngestedMl != null || hydrationAmountGranularData != null || hydrationLevelGranularData != null) {
                hydrationEvents.add(
                    HydrationEvent(
                        metadata = Metadata(
                            slice.start,
                            "Health Connect",
                            false
                        ),
                        hydration = HydrationData(
                            waterTotalConsumptionMlNumber = waterIngestedMl,
                            hydrationAmountGranularDataMlNumber = hydrationAmountGranularData,
                            hydrationLevelGranularDataPercentageNumber = hydrationLevelGranularData
                        )
                    )
                )
            }

            // Reset after each slice so an event's total covers only its own records; without it,
            // a slice summing 200 ml followed by one summing 300 ml would report 500.
            totalVolume = 0.0
        }

        // An empty result, including a window with no records at all, throws
        // NoRecordsFoundException instead of returning an empty list.
        if (hydrationEvents.isEmpty()) {
            throw NoRecordsFoundException()
        }

        return hydrationEvents
    }
}
