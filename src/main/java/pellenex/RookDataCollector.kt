/*
 * Turns heart-rate readings over one time range into per-interval sample records. Exercise session
 * times are read first. Resting heart rate, heart rate and HRV RMSSD samples are then each read
 * once for the whole range, filtered against those sessions. Each sub-interval from splitByHour
 * then gets its own statistics.
 */
package pellenex

internal class RookDataCollector(
    private val  timeRange: TimeInterval,
    private val dataSource: DispatchedHealthConnect
) {
    /**
     * Throws NoRecordsFoundException when no sub-interval yields data, so an empty list is never
     * returned.
     */
    suspend fun collect(): List<SampleRecord> {

        val timeRanges = timeRange.splitByHour()
        val sampleRecordList= mutableListOf<SampleRecord>()

        // Sessions must be collected before the reads below, because their filters capture this
        // list.
        val sessionDateTimeList = mutableListOf<TimeInterval>()
        //Obtener todas las fechas de las tracks
        dataSource.healthConnect.readExerciseSessions(timeRange).forEach { record ->
            sessionDateTimeList += TimeInterval(record.startTime, record.endTime)
        }

        // Only readings taken outside the exercise sessions are kept
        val restingHeartRateSamples = dataSource.healthConnect.readRestingHeartRate(
            window = timeRange,
            filter = HCFilter { !it.instant.containsInstant(sessionDateTimeList) }
        )

        // Read once for the full range; each interval below picks its own samples by time.
        val heartRateSamples = dataSource.healthConnect.readHeartRate(
            window = timeRange,
            filter = HCFilter { !it.dateTime.containsInstant(sessionDateTimeList) }
        )

        val hrvRmssdSamples = dataSource.healthConnect.readHrv(
            window = timeRange,
            filter = HCFilter { !it.dateTime.containsInstant(sessionDateTimeList) }
        )

        // Each interval keeps the samples whose time passes the in check against it.
        timeRanges.forEach { eachTimeRange ->
            val restingHeartRateAvg = GranularDataStats.averageLong(restingHeartRateSamples
                .filter { it.instant in eachTimeRange })

            val heartRateList = heartRateSamples
                .filter { it.dateTime in eachTimeRange  }

            // This interval's maximum, minimum and average bpm all come from one stats object.
            val heartRateStats = computeIntStats(
                items = heartRateList,
                getInt = { it.hrBpm }
            )

            val heartRateMax = heartRateStats.maximum
            val heartRateMin = heartRateStats.minimum
            val heartRateAvg = heartRateStats.average

            val hrvRmssdList = hrvRmssdSamples
                .filter { it.dateTime in eachTimeRange }

            val hrvRmssdModel = computeDoubleStats(
                items = hrvRmssdList,
                getDouble = { it.hrvRmssdNumber }
            )

            val hrvRate = hrvRmssdModel.average

            // Each record is stamped with its interval's start and marked as not taken during
            // physical activity.
            val metadataRecord = Metadata(
                dateTime = eachTimeRange.start,
                sourceOfData = "Health Connect",
                wasTheUserUnderPhysicalActivity = false
            )

            val hrvSdnnList = listOf<HrvSdnnGranularDataNumber>()

            // takeIf stores empty sample lists as null, so an interval without samples leaves
            // these fields unset.
            val data = HeartRateData(
                hrMaxBpm = ZeroAsNull.zeroAsNull(heartRateMax),
                hrMinimumBpm = ZeroAsNull.zeroAsNull(heartRateMin),
                hrAvgBpm = ZeroAsNull.zeroAsNull(heartRateAvg),
                hrRestingBpm = ZeroAsNull.zeroAsNull(restingHeartRateAvg),
                hrGranularDataBpm = heartRateList.takeIf { it.isNotEmpty() },
                hrvAvgRmssdNumber = DoubleUtils.zeroToNull(hrvRate),
                hrvAvgSdnnNumber = DoubleUtils.zeroToNull(0.0),
                hrvSdnnGranularDataNumber = hrvSdnnList.takeIf { it.isNotEmpty() },
                hrvRmssdGranularDataNumber = hrvRmssdList.takeIf { it.isNotEmpty() }
            )

            val sampleRecord = SampleRecord(
                metadata = metadataRecord,
                heartRateData = data
            )

            // Intervals for which hasAnyData is false are dropped rather than kept as empty
            // records.
            if(data.hasAnyData())
                sampleRecordList += sampleRecord
        }

        if(sampleRecordList.isEmpty())
            throw NoRecordsFoundException()

        return sampleRecordList
    }
}
