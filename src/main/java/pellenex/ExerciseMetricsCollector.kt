package pellenex

import androidx.health.connect.client.records.metadata.DataOrigin

class ExerciseMetricsCollector(
    private val dataSource: HealthConnectRepository,
    private val timeRange: TimeInterval
) {
    /**
     * Throws NoRecordsFoundException when the range has no sessions, and also when sessions exist
     * but none yields any oxygenation value.
     */
    suspend fun collect(): List<OxygenationEvent> {
        val exerciseSessions = dataSource.readExerciseSessions(timeRange)

        if (exerciseSessions.isEmpty()) {
            throw NoRecordsFoundException()
        }

        val result = mutableListOf<OxygenationEvent>()

        exerciseSessions.forEach { session ->
            val timeRange = TimeInterval(session.startTime, session.endTime)
            // Only samples from the app that recorded the session are read.
            val dataOrigins: Set<DataOrigin> = setOf(session.metadata.dataOrigin)

            val saturation = dataSource.readSaturationSamples(
                timeRange = timeRange,
                dataOrigins = dataOrigins,
            )

            val saturationMean = saturation.computeDoubleStats { it.saturationPercentage }.mean

            val vo2max = dataSource.readVo2Samples(
                timeRange = timeRange,
                dataOrigins = dataOrigins,
            )

            val vo2maxMean = vo2max.averageDouble()

            val metadata = Metadata(timeRange.start, "Health Connect", true)

            // Granular VO2 data is not collected for exercise sessions
            val vo2GranularData = emptyList<Vo2GranularDataMlPerMin>()

            val oxygenationData = OxygenationData(
                avgOxygenSaturationPercentage = DoubleUtils.zeroToNull(saturationMean),
                oxygenSaturationsGranularData = saturation.ifEmpty { null },
                avgOxygenVo2MlPerMin = DoubleUtils.zeroToNull(vo2maxMean),
                oxygenVo2GranularData = vo2GranularData.ifEmpty { null }
            )

            val oxygenationEvent = OxygenationEvent(
                metadata = metadata,
                oxygenationData = oxygenationData
            )

            // Sessions without any oxygenation value are dropped instead of emitted empty.
            if (oxygenationData.hasAnyValue()) {
                result.add(oxygenationEvent)
            }
        }

        if (result.isEmpty()) {
            throw NoRecordsFoundException()
        }

        return result
    }

}
