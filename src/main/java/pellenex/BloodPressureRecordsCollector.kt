package pellenex

internal class BloodPressureRecordsCollector(
    private val timeWindow: TimeInterval,
    private val dispatched: DispatchedHealthConnect
) {

    suspend fun collect(): List<BloodPressureEvent> {
        // One event is built per hourly interval of the window.
        val intervals = timeWindow.splitByHour()
        // Records are read once for the whole window and then split per interval
        val records = dispatched.healthConnect.read(timeWindow, emptySet())

        // Intervals with neither a reference nor readings are dropped. If none remain,
        // NoRecordsFoundException is thrown.
        return intervals
            .map { interval ->
                val bloodPressureEvent = filterByInterval(interval, records) { it.dateTime }.let { values ->
                    val systolicBp = values.computeDoubleStats { it.systolicBp }.p50
                    // Each side uses the median (p50) of its readings in the interval.
                    val diastolicBp = values.computeDoubleStats { it.diastolicBp }.p50
                    BloodPressureEvent(
                        metadata = Metadata(interval.start, "Health Connect", false),
                        data = BloodPressureData(
                            bloodPressureNumberAvg = DoubleUtils.zeroToNull(systolicBp)?.let {
                               // A reference is built only when both medians survive zeroToNull.
                               DoubleUtils.zeroToNull(diastolicBp)?.let { it1 ->
                                   BloodPressureReference(
                                       systolic = it,
                                       diastolic = it1
                                   )
                               }
                            },
                            systolicBpGranularData = values.ifEmpty { null }
                        )
                    )
                }

                bloodPressureEvent
            }
            .filter { (_, data) ->
                data.bloodPressureNumberAvg != null || data.systolicBpGranularData != null
            }
            .ifEmpty { throw NoRecordsFoundException() }
    }
}
