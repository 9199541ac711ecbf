/*
 * Reads body temperature samples for the whole range in one call, then splits them into the
 * sub-windows from splitByHour. Each window becomes one event built from labeled minimum, average
 * and maximum stats. Events with no populated field are dropped, and an empty result raises
 * NoRecordsFoundException.
 */
package pellenex

/**
 * Converts raw Health Connect temperature samples in [range] into one SDK
 * [TemperatureEvent] per sub-window of [range]. Each event carries summary stats
 * plus its matching samples as granular data.
 */
internal class TemperatureGranularLoader(
    private val range: TimeInterval,
    private val repository: DispatchedHealthConnect,
) {
    /**
     * Fetching once and filtering in memory avoids a Health Connect read per window; a sample goes
     * to each window whose in check accepts its dateTime.
     */
    suspend fun load(): List<TemperatureEvent> {
        val hourlyWindows = range.splitByHour()

        val granular = repository.healthConnect.readBodyTemperature(
            range,
            emptySet(),
        )

        val events = mutableListOf<TemperatureEvent>()
        for (window in hourlyWindows) {
            val inWindow = granular.filter { it.dateTime in window }
            val stats = computeLabeledStats(inWindow)
            // Each stat is a (value, unit) pair, and the unit is passed with its value into
            // Temperature.Rook.create.
            val min = stats.minimum.first
            val minUnit = stats.minimum.second
            val avg = stats.average.first
            val avgUnit = stats.average.second
            val max = stats.maximum.first
            val maxUnit = stats.maximum.second

            val temperatureMinimumCelsius = Temperature.Rook.create(min.toDouble(), minUnit)
            val temperatureAvgCelsius = Temperature.Rook.create(avg.toDouble(), avgUnit)
            val temperatureMaxCelsius = Temperature.Rook.create(max.toDouble(), maxUnit)
            // Delta is not computed from the samples; every event gets 0.0 labeled N/A.
            val temperatureDeltaCelsius = Temperature.Rook.create(0.0, "N/A")

            // With three windows and samples only in the second, the first and third get null
            // rather than an empty list.
            val granularData = inWindow.ifEmpty { null }

            val event = TemperatureEvent(
                metadata = Metadata(
                    dateTime = window.start,
                    sourceOfData = "Health Connect",
                    wasTheUserUnderPhysicalActivity = false,
                ),
                temperatureData = TemperatureData(
                    temperatureMinimumCelsius = temperatureMinimumCelsius,
                    temperatureAvgCelsius = temperatureAvgCelsius,
                    temperatureMaxCelsius = temperatureMaxCelsius,
                    temperatureGranularDataCelsius = granularData,
                    temperatureDeltaCelsius = temperatureDeltaCelsius,
                ),
            )

            // The event is kept only if at least one temperature field is non-null.
            val hasAnyField = event.temperatureData.run {
                temperatureMinimumCelsius != null ||
                    temperatureAvgCelsius != null ||
                    temperatureMaxCelsius != null ||
                    temperatureGranularDataCelsius != null ||
                    temperatureDeltaCelsius != null
            }
            if (hasAnyField) {
                events.add(event)
            }
        }

        // Reached when range yields no windows or every window was dropped, so callers get an
        // exception instead of an empty list.
        if (events.isEmpty()) {
            throw NoRecordsFoundException()
        }

        return events
    }
}
