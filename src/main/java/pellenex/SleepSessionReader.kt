/*
 * Builds one SleepSummary for each Health Connect sleep session found in a fixed time window.
 * Stage durations are summed from each session's stages. Vitals are then read through the
 * repository, limited to that session's own start/end and to the data origin that wrote the
 * session. The vitals are resting heart rate, heart rate, HRV RMSSD, body temperature, respiratory
 * rate and oxygen saturation. Their stats and raw samples go into nested summary objects, with
 * numbers passed through ZeroAsNull.zeroAsNull or DoubleUtils.zeroToNull and sample lists stored
 * only when non-empty.
 */
package pellenex

import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

/**
 * The timeWindow bounds only the session query; every per-metric read below uses the bounds of the
 * individual session instead.
 */
internal class SleepSessionReader(
    private val repository: RookHealthConnectRepository,
    private val timeWindow: TimeInterval
) {

    /**
     * Yields summaries in the order the reader returns sessions, one per session, and ends in
     * NoRecordsFoundException instead of returning an empty list.
     */
    suspend fun readSleepRecords(): List<SleepSummary> {
        // An empty dataOriginFilter places no restriction on which app wrote the sessions; up to
        // 5000 records are requested per page.
        val sessionRequest =
            ReadRecordsRequest(
                SleepSessionRecord::class,
                TimeRangeFilter.between(timeWindow.start, timeWindow.end),
                dataOriginFilter = emptySet(),
                pageSize = 5000
            )
        val sessionRecords =
            HealthConnectReader.readHealthRecords(repository.rookHealthConnect.healthConnect.client, sessionRequest)
        // Stops before any vitals are read, so an empty window costs a single query.
        if (sessionRecords.isEmpty()) throw NoRecordsFoundException()

        val summaries = mutableListOf<SleepSummary>()
        for (session in sessionRecords) {
            // Narrowing to this session's span and its own origin keeps another device's readings,
            // or readings from outside the night, out of the summary.
            val sessionTimeWindow = TimeInterval(session.startTime, session.endTime)
            val sessionOrigins = setOf(session.metadata.dataOrigin)

            // In-bed time is the whole session span, so awake, out-of-bed and unlabeled stretches
            // all count toward it.
            val inBedDuration = session.startTime.secondsBetween(session.endTime)
            // Each stage type is filtered and summed separately; stage types other than light,
            // REM, deep and awake land in no total, and a session without stages gives 0 for all
            // four.
            val lightSleepDuration = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_LIGHT }
                .sumOf { it.startTime.secondsBetween(it.endTime) }
            val remSleepDuration = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_REM }
                .sumOf { it.startTime.secondsBetween(it.endTime) }
            val deepSleepDuration = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_DEEP }
                .sumOf { it.startTime.secondsBetween(it.endTime) }
            val awakeDuration = session.stages
                .filter { it.stage == SleepSessionRecord.STAGE_TYPE_AWAKE }
                .sumOf { it.startTime.secondsBetween(it.endTime) }
            // Awake time is left out: light 10000 + REM 5000 + deep 4000 gives 19000, even if 1200
            // more was awake.
            val sleepDuration = lightSleepDuration + remSleepDuration + deepSleepDuration

            // Resting Heart Rate =============================================================
            val restingHeartRate = GranularDataStats.averageLong(repository.rookHealthConnect.readRestingHeartRate(sessionTimeWindow, sessionOrigins))

            // Heart Rate =====================================================================
            val heartRateSamples = repository.rookHealthConnect.readHeartRate(sessionTimeWindow, sessionOrigins)
            // The max, min and average from this stat are truncated with toInt when stored below.
            val hrStat = computeIntStats(heartRateSamples) { it.hrBpm }

            // Heart Rate Variability RMSSD ===================================================
            val rmssdSamples = repository.rookHealthConnect.readHrv(sessionTimeWindow, sessionOrigins)
            val rmssdStat = computeDoubleStats(rmssdSamples) {
                it.hrvRmssdNumber
            }

            // Temperature ====================================================================
            val temperatureSamples = repository.rookHealthConnect.readBodyTemperature(sessionTimeWindow, sessionOrigins)
            // Each of minimum, average and maximum is a pair handed to Temperature.create as its
            // two arguments, the second being a String like the "N/A" used further down.
            val tempStat = computeLabeledStats(temperatureSamples)

            // Respiration Rate ===============================================================
            val breathSamples = repository.rookHealthConnect.readRespiratoryRate(sessionTimeWindow, sessionOrigins)
            val respRateStats = computeDoubleStats(breathSamples) {
                it.breathsPerMin
            }

            // Saturation =====================================================================
            val saturationSamples = repository.rookHealthConnect.readOxygen(sessionTimeWindow, sessionOrigins)
            val saturationStat = computeDoubleStats(saturationSamples) {
                it.saturationPercentage
            }

            // The summary date is the end time's local date in the system zone, so a session from
            // 23:00 to 07:00 is dated by the morning it ends. Scores and several other fields are
            // filled with literal 0, 0.0 or null. Each sample list becomes null through takeIf
            // when it is empty.
            summaries.add(
                SleepSummary(
                SleepSummaryData(
                    Metadata(session.endTime, "Health Connect - Third Party", false),
                    SleepSummaryDurationData(
                        session.startTime,
                        session.endTime,
                        session.endTime.toSystemZonedDateTime().toLocalDate(),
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
                        Temperature.create(tempStat.minimum.first, tempStat.minimum.second),
                        Temperature.create(tempStat.average.first, tempStat.average.second),
                        Temperature.create(tempStat.maximum.first, tempStat.maximum.second),
                        temperatureSamples.takeIf { it.isNotEmpty() },
                        Temperature.create(0.0, "N/A")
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
        // Holds exactly one entry per session read, since every loop pass adds one summary.
        return summaries
    }

}
