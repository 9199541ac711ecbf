/*
 * Builds body-metrics events from the Health Connect height and weight records of one request
 * interval, one event per window that request.splitByHour() yields. Height and weight records for
 * the whole interval are read once, and each window then filters its own records by instant, takes
 * the latest values and derives BMI from them. Each event carries metadata stamped with its
 * window's start. Windows whose data has no value are dropped, and an empty result ends in
 * NoRecordsFoundException instead of an empty list.
 */
package pellenex

internal class HealthConnectSummaryCollector(
    private val request: TimeInterval,
    private val repository: DispatchedHealthConnect
) {
    /**
     * Collects the granular data of each window of the split request and returns a list of BodyMetricsEvent,
     * one for each window that has any value.
     *
     * @throws NoRecordsFoundException when no window has any value.
     */
    suspend fun collect(): List<BodyMetricsEvent> {
        val splittedRequest = request.splitByHour()
        val bodyMetricsList = mutableListOf<BodyMetricsEvent>()

        // Read all records once, then filter them per window
        val allHeightRecordsCm = repository.healthConnect.readHeight(request, emptySet())
        // Both reads cover the whole request, so the loop below filters in memory and makes no
        // repository call per window.
        val allWeightRecordsKg = repository.healthConnect.readWeight(request, emptySet())

        splittedRequest.forEach { hourWindow ->
            val filteredHeightsCm = filterByInterval(hourWindow, allHeightRecordsCm) { it.instant }
            val filteredWeightsKg = filterByInterval(hourWindow, allWeightRecordsKg) { it.instant }

            val heightCm = GranularDataStats.latestValue(filteredHeightsCm)
            val weightKg = GranularDataStats.latestValue(filteredWeightsKg)
            // BMI comes from this window's latest weight and height, so both values go into
            // calculateBmi even when the window holds only one kind of record.
            val bmi = BmiCalculator.calculateBmi(weightKg, heightCm)

            // Only height, weight and BMI come from records; the other six fields are always
            // passed 0.0.
            val bodyMetricsData = BodyMetricsData(
                waistCircumferenceCmNumber = DoubleUtils.zeroToNull(0.0),
                waterCompositionPercentageNumber = DoubleUtils.zeroToNull(0.0),
                hipCircumferenceCmNumber = DoubleUtils.zeroToNull(0.0),
                chestCircumferenceCmNumber = DoubleUtils.zeroToNull(0.0),
                boneCompositionPercentageNumber = DoubleUtils.zeroToNull(0.0),
                muscleCompositionPercentageNumber = DoubleUtils.zeroToNull(0.0),
                heightCmNumber = DoubleUtils.zeroToNull(heightCm),
                weightKgNumber = DoubleUtils.zeroToNull(weightKg),
                bmiNumber = DoubleUtils.zeroToNull(bmi)
            )

            val metadata = Metadata(
                dateTime = hourWindow.start,
                sourceOfData = "Health Connect",
                wasTheUserUnderPhysicalActivity = false
            )

            val bodyMetricsEvent = BodyMetricsEvent(
                metadata = metadata,
                bodyMetrics = bodyMetricsData
            )

            // An event is built for every window, but it is kept only when hasAnyValue holds.
            if (bodyMetricsData.hasAnyValue()) {
                bodyMetricsList.add(bodyMetricsEvent)
            }
        }

        // Callers get this exception rather than an empty list when no window kept an event.
        if (bodyMetricsList.isEmpty()) {
            throw NoRecordsFoundException()
        }

        return bodyMetricsList
    }
}
