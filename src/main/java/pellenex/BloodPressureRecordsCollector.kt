/*
 * Reads blood pressure records from Health Connect for a time window and turns them into one event
 * per hourly interval. Each event carries the average systolic and diastolic values and the raw
 * readings that fall in that hour.
 */
package pellenex

internal class BloodPressureRecordsCollector(
    private val timeWindow: TimeInterval,
    private val dispatched: DispatchedHealthConnect
) {

    /**
     * Hours with neither an average pair nor any readings are dropped. If no hour remains,
     * NoRecordsFoundException is thrown.
     */
    suspend fun collect(): List<BloodPressureEvent> {
        // Hour boundaries come from splitByHour. filterByInterval then assigns each reading to an
        // interval by its dateTime.
        val intervals = timeWindow.splitByHour()
        // Records are read once for the whole window and then split per interval
        val records = dispatched.healthConnect.readBloodPressure(timeWindow, emptySet())

        return intervals
            .map { interval ->
                val bloodPressureEvent = filterByInterval(interval, records) { it.dateTime }.let { values ->
                    val systolicBp = computeDoubleStats(values) { it.systolicBp }.average
                    // Each side uses the average of its readings in the interval.
                    val diastolicBp = computeDoubleStats(values) { it.diastolicBp }.average
                    // Each event is stamped at its interval's start and labelled with the Health
                    // Connect source name.
                    BloodPressureEvent(
                        metadata = Metadata(interval.start, "Health Connect", false),
                        bloodPressure = BloodPressureData(
                            bloodPressureDayAvgSystolicDiastolicBpNumber = DoubleUtils.zeroToNull(systolicBp)?.let {
                               // A reference is built only when both averages survive zeroToNull.
                               DoubleUtils.zeroToNull(diastolicBp)?.let { it1 ->
                                   BloodPressureDaySystolicDiastolicBpNumber(it, it1)
                               }
                            },
                            bloodPressureGranularDataSystolicDiastolicBpNumber = values.ifEmpty { null }
                        )
                    )
                }

                // The next filter keeps an event only if the average pair or the reading list is
                // non-null. Then the empty check runs.
                bloodPressureEvent
            }
            .filter { (_, data) ->
                data.bloodPressureDayAvgSystolicDiastolicBpNumber != null || data.bloodPressureGranularDataSystolicDiastolicBpNumber != null
            }
            .ifEmpty { throw NoRecordsFoundException() }
    }
}
