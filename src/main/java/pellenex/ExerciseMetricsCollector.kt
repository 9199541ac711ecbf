/*
 * Reads the exercise sessions in the given time range and, for each one, reads oxygen saturation
 * and VO2 max limited to that session's window and data origin. It averages both readings and
 * builds one oxygenation event per session, stamped with the session's start time. A session is
 * kept only if its data reports a value. NoRecordsFoundException is thrown both when no sessions
 * exist and when no session yields any data, so callers never get an empty list.
 */
package pellenex

import androidx.health.connect.client.records.metadata.DataOrigin

internal class ExerciseMetricsCollector(
    private val dataSource: HealthConnectRepository,
    private val timeRange: TimeInterval
) {
    suspend fun collect(): List<OxygenationEvent> {
        val exerciseSessions = dataSource.rookHealthConnect.readExerciseSessions(timeRange)

        // Checking here means an empty range throws before any per-session saturation or VO2
        // queries run.
        if (exerciseSessions.isEmpty()) {
            throw NoRecordsFoundException()
        }

        val result = mutableListOf<OxygenationEvent>()

        exerciseSessions.forEach { session ->
            val sessionRange = TimeInterval(session.startTime, session.endTime)
            // Saturation and VO2 readings are requested only from the origin that recorded this
            // session, not from every app writing in the same window.
            val dataOrigins: Set<DataOrigin> = setOf(session.metadata.dataOrigin)

            val saturation = dataSource.rookHealthConnect.readOxygen(
                window = sessionRange,
                dataOrigins = dataOrigins,
            )

            // The mean is taken over each sample's saturationPercentage. The full sample list is
            // also kept below, or null when there are none.
            val saturationMean = computeDoubleStats(saturation) { it.saturationPercentage }.average

            val vo2max = dataSource.rookHealthConnect.readVo2Max(
                window = sessionRange,
                dataOrigins = dataOrigins,
            )

            val vo2maxMean = GranularDataStats.averageDouble(vo2max)

            // The event time is the session start, not its end.
            val metadata = Metadata(sessionRange.start, "Health Connect", true)

            // Granular VO2 data is not collected for exercise sessions
            val vo2GranularData = emptyList<Vo2GranularDataMlPerMin>()

            val oxygenationData = OxygenationData(
                saturationAvgPercentage = DoubleUtils.zeroToNull(saturationMean),
                saturationGranularDataPercentage = saturation.ifEmpty { null },
                vo2MaxMlPerMinPerKg = DoubleUtils.zeroToNull(vo2maxMean),
                vo2GranularDataMlPerMin = vo2GranularData.ifEmpty { null }
            )

            val oxygenationEvent = OxygenationEvent(
                metadata = metadata,
                oxygenationData = oxygenationData
            )

            // A session whose data holds no value is dropped rather than emitted as an empty
            // event.
            if (oxygenationData.hasAnyValue()) {
                result.add(oxygenationEvent)
            }
        }

        // Sessions existed but none produced data, which is treated the same as having no
        // sessions.
        if (result.isEmpty()) {
            throw NoRecordsFoundException()
        }

        return result
    }

}
