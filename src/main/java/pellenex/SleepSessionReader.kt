package pellenex

import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

/**
 * Builds one sleep summary per Health Connect sleep session inside the time window, enriched with
 * vitals read over that session's own span.
 */
class SleepSessionReader(
    private val repository: RookHealthConnectRepository,
    private val timeWindow: TimeInterval
) {

    suspend fun readSleepRecords(): List<SleepSummary> {
        val sessionRequest =
            ReadRecordsRequest(
                SleepSessionRecord::class,
                TimeRangeFilter.between(timeWindow.start, timeWindow.end),
                dataOriginFilter = emptySet(),
                pageSize = 5000
            )
        val sessionRecords =
            HealthConnectReader.readHealthRecords(repository.rookHealthConnect.client, sessionRequest)
        // An empty window throws rather than returning an empty list, so callers must handle
        // NoRecordsFoundException.
        if (sessionRecords.isEmpty()) throw NoRecordsFoundException()

        val summaries = mutableListOf<SleepSummary>()
        for (session in sessionRecords) {
            val sessionTimeWindow = TimeInterval(session.startTime, session.endTime)
            // Vitals are read only from the app that wrote the session, so another source's
            // samples in the same window are not mixed into this night.
            val sessionOrigins = setOf(session.metadata.dataOrigin)

            // In-bed time spans the whole session, awake and unlabelled stretches included.
            val inBedDuration = secondsBetween(session.startTime, session.endTime)
            val lightSleepDuration = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_LIGHT }
                .sumOf { secondsBetween(it.startTime, it.endTime) }
            val remSleepDuration = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_REM }
                .sumOf { secondsBetween(it.startTime, it.endTime) }
            val deepSleepDuration = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_DEEP }
                .sumOf { secondsBetween(it.startTime, it.endTime) }
            val awakeDuration = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_AWAKE }
                .sumOf { secondsBetween(it.startTime, it.endTime) }
            // Only light, REM and deep stages count as sleep. Awake and any other stage type are
            // left out. For example, 3600 + 1800 + 2700 gives 8100 seconds.
            val sleepDuration = lightSleepDuration + remSleepDuration + deepSleepDuration

            // Resting Heart Rate =============================================================
            val restingHeartRate = GranularDataStats.averageLong(repository.readRestingHeartRate(sessionTimeWindow, sessionOrigins))

            // Heart Rate =====================================================================
            val heartRateSamples = repository.readHeartRateSamples(sessionTimeWindow, sessionOrigins)
            val hrStat = Statistics.computeIntStats(heartRateSamples) { it.hrBpm }

            // Heart Rate Variability RMSSD ===================================================
            val rmssdSamples = repository.readHrvRmssd(sessionTimeWindow, sessionOrigins)
            val rmssdStat = Statistics.computeDoubleStats(rmssdSamples) {
                it.hrvRmssdNumber
            }

            // Temperature ====================================================================
            val temperatureSamples = repository.readTemperatureSamples(sessionTimeWindow, sessionOrigins)
            val tempStat = Statistics.computeLabeledStats(temperatureSamples)

            // Respiration Rate ===============================================================
            val breathSamples = repository.readBreathsPerMin(sessionTimeWindow, sessionOrigins)
            val respRateStats = Statistics.computeDoubleStats(breathSamples) {
                it.breathsPerMin
            }

            // Saturation =====================================================================
            val saturationSamples = repository.readSaturationSamples(sessionTimeWindow, sessionOrigins)
            val saturationStat = Statistics.computeDoubleStats(saturationSamples) {
                it.saturationPercentage
            }

            // Zeros and empty sample lists are sent as null, so a genuine zero reading looks the
            // same as no data. The literal zeros here always end up null.
            summaries.add(
                SleepSummary(
                SleepSummaryData(
                    Metadata(session.endTime, "Health Connect - Third Party", false),
                    SleepSummaryDurationData(
                        session.startTime,
                        session.endTime,
                        localDateOf(session.endTime),
                        ZeroAsNull.zeroAsNull(sleepDuration),
                        ZeroAsNull.zeroAsNull(inBedDuration),
                        ZeroAsNull.zeroAsNull(lightSleepDuration),
                        ZeroAsNull.zeroAsNull(remSleepDuration),
                        ZeroAsNull.zeroAsNull(deepSleepDuration),
                        ZeroAsNull.zeroAsNull(0),
                        ZeroAsNull.zeroAsNull(awakeDuration)
                    ),
                    SleepSummarySleepScores(
                        ZeroAsNull.zeroAsNull(0),
                        ZeroAsNull.zeroAsNull(0),
                        ZeroAsNull.zeroAsNull(0),
                        ZeroAsNull.zeroAsNull(0),
                        ZeroAsNull.zeroAsNull(0)
                    ),
                    SleepSummaryHeartRateData(
                        ZeroAsNull.zeroAsNull(hrStat.maximum.toInt()),
                        ZeroAsNull.zeroAsNull(hrStat.minimum.toInt()),
                        ZeroAsNull.zeroAsNull(hrStat.average.toInt()),
                        ZeroAsNull.zeroAsNull(restingHeartRate),
                        ZeroAsNull.zeroAsNull(0),
                        heartRateSamples.takeIf { it.isNotEmpty() },
                        DoubleUtils.zeroToNull(rmssdStat.average),
                        DoubleUtils.zeroToNull(0.0),
                        null,
                        rmssdSamples.takeIf { it.isNotEmpty() }
                    ),
                    TemperatureData(
                        TemperatureValue.of(tempStat.minimum.first, tempStat.minimum.second),
                        TemperatureValue.of(tempStat.average.first, tempStat.average.second),
                        TemperatureValue.of(tempStat.maximum.first, tempStat.maximum.second),
                        temperatureSamples.takeIf { it.isNotEmpty() },
                        TemperatureValue.of(0.0, "N/A")
                    ),
                    BreathingData(
                        DoubleUtils.zeroToNull(respRateStats.minimum),
                        DoubleUtils.zeroToNull(respRateStats.average),
                        DoubleUtils.zeroToNull(respRateStats.maximum),
                        breathSamples.takeIf { it.isNotEmpty() },
                        ZeroAsNull.zeroAsNull(0),
                        ZeroAsNull.zeroAsNull(0),
                        null,
                        DoubleUtils.zeroToNull(saturationStat.average),
                        DoubleUtils.zeroToNull(saturationStat.minimum),
                        DoubleUtils.zeroToNull(saturationStat.maximum),
                        saturationSamples.takeIf { it.isNotEmpty() },
                    )
                ,
                SleepSummaryNonStructuredData(session.metadata.dataOrigin.packageName)
                )
            ))
        }
        return summaries
    }

}
