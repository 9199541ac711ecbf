/*
 * Reads blood glucose records from Health Connect once for the whole interval, then splits them
 * into hourly BloodGlucoseEvents that carry each hour's average and its raw records.
 */
package pellenex

internal class HealthConnectGlucoseLoader(
    private val interval: TimeInterval,
    private val dispatched: DispatchedHealthConnect,
) {

    suspend fun load(): List<BloodGlucoseEvent> {
        val expanded = interval.splitByHour()
        val result = arrayListOf<BloodGlucoseEvent>()

        // One read covers the whole interval, and each hour below only filters this in-memory
        // list.
        val hcRecords = dispatched.healthConnect.readGlucose(interval, emptySet())

        expanded.forEach { hourInterval ->
            val records = filterByInterval(hourInterval, hcRecords) { it.dateTime }
            val value = computeDoubleStats(records) { it.bloodGlucoseMgPerDlNumber }.average
            val bloodGlucoseMgPerDlNumber = DoubleUtils.zeroToNull(value)
            // An hour with no records gets null granular data rather than an empty list.
            val bloodGlucoseGranularData = records.ifEmpty { null }
            val event = BloodGlucoseEvent(
                metadata = Metadata(
                    dateTime = hourInterval.start,
                    sourceOfData = "Health Connect",
                    wasTheUserUnderPhysicalActivity = false,
                ),
                bloodGlucose = BloodGlucoseData(
                    bloodGlucoseDayAvgMgPerDlNumber = bloodGlucoseMgPerDlNumber,
                    bloodGlucoseGranularDataMgPerDlNumber = bloodGlucoseGranularData,
                )
            )
            // Hours with neither a value nor granular data are skipped
            if (bloodGlucoseMgPerDlNumber != null || bloodGlucoseGranularData != null) result.add(event)
        }

        // If no hour produced an event, this throws instead of returning an empty list, so callers
        // must handle NoRecordsFoundException.
        if (result.isEmpty()) throw NoRecordsFoundException()
        return result
    }

}
