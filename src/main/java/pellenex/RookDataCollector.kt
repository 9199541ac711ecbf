package pellenex

/**
 * Builds at most one SampleRecord of heart-rate data per hour of the given range, using only
 * readings outside exercise sessions.
 */
class RookDataCollector(
    private val  timeRange: TimeInterval,
    private val dataSource: DispatchedHealthConnect
) {
    suspend fun collect(): List<SampleRecord> {

        val timeRanges = timeRange.splitByHour()
        val sampleRecordList= mutableListOf<SampleRecord>()

        // Sessions are read once over the full range, so every reading below is checked against
        // all of them.
        val sessionDateTimeList = mutableListOf<TimeInterval>()
        //Obtener todas las fechas de las tracks
        dataSource.healthConnect.readExerciseSessions(timeRange).forEach { record ->
            sessionDateTimeList += TimeInterval(record.startTime, record.endTime)
        }

        // Only readings taken outside the exercise sessions are kept
        val heartRateBetweenEvents = dataSource.healthConnect.readRestingHeartRates(
            timeRange = timeRange,
            filter = RecordFilter { !it.instant.isWithinAny(sessionDateTimeList) }
        )

        // Each reading type is fetched once for the whole range and then split by hour in memory.
        val hourHeartRateList = dataSource.healthConnect.readHeartRates(
            timeRange = timeRange,
            filter = RecordFilter { !it.dateTime.isWithinAny(sessionDateTimeList) }
        )

        val sleepDetailList = dataSource.healthConnect.readHeartRateVariability(
            timeRange = timeRange,
            filter = RecordFilter { !it.dateTime.isWithinAny(sessionDateTimeList) }
        )

        timeRanges.forEach { eachTimeRange ->
            val bloodPressure = heartRateBetweenEvents
                .filter { it.instant in eachTimeRange }
                .averageOrNull()

            val heartRateList = hourHeartRateList
                .filter { it.dateTime in eachTimeRange  }

            val heartRateStats = Statistics.computeIntStats(
                items = heartRateList,
                valueSelector = { it.hrBpm }
            )

            val heartRateMax = heartRateStats.maximum
            val heartRateMin = heartRateStats.minimum
            val heartRateAvg = heartRateStats.average

            val hrvRmssdList = sleepDetailList
                .filter { it.dateTime in eachTimeRange }

            val hrvRmssdModel = Statistics.computeDoubleStats(
                items = hrvRmssdList,
                valueSelector = { it.hrvRmssdNumber }
            )

            val hrvRate = hrvRmssdModel.average

            // Each record is stamped with the start of its hour.
            val metadataRecord = Metadata(
                dateTime = eachTimeRange.start,
                deviceName = "Health Connect",
                manualEntry = false
            )

            val hrvSdnnList = listOf<HrvSdnnGranularData>()

            // Zero values and empty lists are stored as null.
            val data = HeartRateData(
                maximum = ZeroAsNull.zeroAsNull(heartRateMax),
                minimum = ZeroAsNull.zeroAsNull(heartRateMin),
                average = ZeroAsNull.zeroAsNull(heartRateAvg),
                restingHr = ZeroAsNull.zeroAsNull(bloodPressure),
                hrGranularDataBpm = heartRateList.takeIf { it.isNotEmpty() },
                hrvRmssdAverage = DoubleUtils.zeroToNull(hrvRate),
                hrvSdnnAverage = DoubleUtils.zeroToNull(0.0),
                hrvSdnnGranularDataNumber = hrvSdnnList.takeIf { it.isNotEmpty() },
                hrvRmssdGranularDataNumber = hrvRmssdList.takeIf { it.isNotEmpty() }
            )

            val sampleRecord = SampleRecord(
                metadata = metadataRecord,
                heartRate = data
            )

            // Hours with no data are skipped.
            if(data.hasAnyData())
                sampleRecordList += sampleRecord
        }

        // An empty result throws NoRecordsFoundException instead of returning an empty list, so
        // callers must handle it.
        if(sampleRecordList.isEmpty())
            throw NoRecordsFoundException()

        return sampleRecordList
    }
}
