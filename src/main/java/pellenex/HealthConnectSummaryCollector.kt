package pellenex

internal class HealthConnectSummaryCollector(
    private val request: TimeWindow,
    private val repository: DispatchedHealthConnect
) {
    /**
     * Collects the granular data of each window of the split request and returns a list of BodyMetricsEvent,
     * one for each window that has any value.
     *
     * @throws NoRecordsFoundException when no window has any value.
     */
    suspend fun collect(): List<BodyMetricsEvent> {
        // Each window from splitByHour yields at most one event.
        val splittedRequest = request.splitByHour()
        val bodyMetricsList = mutableListOf<BodyMetricsEvent>()

        // Read all records once, then filter them per window
        val allMotionRecords = repository.healthConnect.readMotion(request, emptySet())
        val allBodyFatRecords = repository.healthConnect.readRecords(request, emptySet())

        // Filtering in memory keeps the reads to two, however many windows there are.
        splittedRequest.forEach { dayWindow ->
            val filteredMotion = allMotionRecords.filterByInterval(dayWindow) { it.instant }
            val filteredBodyFat = allBodyFatRecords.filterByInterval(dayWindow) { it.instant }

            val heightMeters = GranularDataStats.latestValue(filteredMotion)
            val bodyFat = GranularDataStats.latestValue(filteredBodyFat)
            val bmi = BmiCalculator.calculateBmi(heightMeters, bodyFat)

            // zeroToNull is applied to every field, constants included, so all fields follow one
            // empty-value rule.
            val bodyMetricsData = BodyMetricsData(
                waistCircumferenceCentimeters = DoubleUtils.zeroToNull(0.0),
                weightKilograms = DoubleUtils.zeroToNull(0.0),
                hipCircumferenceCentimeters = DoubleUtils.zeroToNull(0.0),
                diastolicBloodPressureMillimetersMercury = DoubleUtils.zeroToNull(0.0),
                systolicBloodPressureMillimetersMercury = DoubleUtils.zeroToNull(0.0),
                DoubleUtils.zeroToNull(0.0),
                heightMeters = DoubleUtils.zeroToNull(heightMeters),
                bodyFatPercentage = DoubleUtils.zeroToNull(bodyFat),
                bodyMassIndex = DoubleUtils.zeroToNull(bmi)
            )

            // Each event is stamped with the start of its own window.
            val metadata = Metadata(
                startTime = dayWindow.start,
                dataSource = "Health Connect",
                userDataConsent = false
            )

            val bodyMetricsEvent = BodyMetricsEvent(
                metadata = metadata,
                bodyData = bodyMetricsData
            )

            // Windows where every field is empty are skipped, so the list can be shorter than the
            // split.
            if (bodyMetricsData.hasAnyValue()) {
                bodyMetricsList.add(bodyMetricsEvent)
            }
        }

        // Throwing here means callers never receive an empty list.
        if (bodyMetricsList.isEmpty()) {
            throw NoRecordsFoundException()
        }

        return bodyMetricsList
    }
}
