/*
 * Turns each exercise session into a SampleRecord with heart rate, resting heart rate and RMSSD
 * statistics, read over that session's own start and end. Sessions whose summary has no data are
 * dropped. A NoRecordsFoundException is thrown both when no sessions exist and when every session
 * is dropped.
 */
package pellenex

/**
 * Reads the exercise sessions in [range] and builds one heart rate summary per session,
 * using only the data origin that recorded that session.
 */
internal class ExerciseSessionFetcher(
    private val repository: HealthConnectRepository,
    private val range: TimeInterval
) {
    /**
     * repository.rookHealthConnect is the receiver for the calls below, and buildList collects
     * only the records that are kept.
     */
    suspend fun fetch(): List<SampleRecord> = with(repository.rookHealthConnect) {
        buildList {
            val sessionList = readExerciseSessions(range)
            if (sessionList.isEmpty()) {
                throw NoRecordsFoundException()
            }
            sessionList.forEach { record ->
                val sessionRange = TimeInterval(
                    start = record.startTime,
                    end = record.endTime
                )
                val dataOrigins = setOf(record.metadata.dataOrigin)

                // All three reads use sessionRange, not the fetcher's wider range.
                val restingHeartRateList = readRestingHeartRate(sessionRange, dataOrigins)
                val restingBpmAverage = GranularDataStats.averageLong(restingHeartRateList)

                val heartRateRecordList = readHeartRate(sessionRange, dataOrigins)
                val heartRateSamplesData = computeIntStats(heartRateRecordList) { it.hrBpm }

                val hrvRmssdList = readHrv(sessionRange, dataOrigins)
                val hrvAverage = computeDoubleStats(hrvRmssdList) { it.hrvRmssdNumber }.average

                val metadata = Metadata(sessionRange.start, "Health Connect", true)
                // SDNN has no source here, so it is passed as 0.0 through zeroToNull like the
                // other statistics.
                val heartRateData = HeartRateData(
                    hrMaxBpm = ZeroAsNull.zeroAsNull(heartRateSamplesData.maximum),
                    hrMinimumBpm = ZeroAsNull.zeroAsNull(heartRateSamplesData.minimum),
                    hrAvgBpm = ZeroAsNull.zeroAsNull(heartRateSamplesData.average),
                    hrRestingBpm = ZeroAsNull.zeroAsNull(restingBpmAverage),
                    hrGranularDataBpm = heartRateRecordList.ifEmpty { null },
                    hrvAvgRmssdNumber = DoubleUtils.zeroToNull(hrvAverage),
                    hrvAvgSdnnNumber = DoubleUtils.zeroToNull(0.0),
                    hrvSdnnGranularDataNumber = null,
                    hrvRmssdGranularDataNumber = hrvRmssdList.ifEmpty { null }
                )

                val record = SampleRecord(metadata, heartRateData)

                // A session whose HeartRateData fails hasAnyData is skipped, so the check after
                // the loop can throw even when sessions were read.
                if (heartRateData.hasAnyData()) {
                    add(record)
                }
            }
            // This is reached only when sessions existed but none produced data.
            if (isEmpty()) {
                throw NoRecordsFoundException()
            }
        }
    }
}
