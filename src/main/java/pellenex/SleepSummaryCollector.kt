package pellenex

internal class SleepSummaryCollector(
    private val timeRange: TimeWindow,
    private val repository: DataClient
) {

    /**
     * Builds one oxygenation event per hour of timeRange, using only samples taken outside
     * exercise sessions.
     */
    suspend fun collect(): List<OxygenationEvent> {
        val dataSource = repository.extractionSource

        // 1. Obtenemos la lista de horas
        val hours = timeRange.splitByHour()

        val result = mutableListOf<OxygenationEvent>()

        // 3. Obtener Ejercicios
        val rawIntervals = dataSource.readExerciseSessions(timeRange).map {
            // Sessions become windows, so saturation and VO2 samples falling inside any of them
            // are excluded below.
            TimeWindow(it.startTime, it.endTime)
        }

        // 4. Obtener Saturación fuera de los ejercicios
        val rawSaturation = dataSource.readSaturations(
            timeRange,
            filter = HCFilter { !rawIntervals.containsInstant(it.dateTime) }
        )

        // 5 Obtener Puntuaciones VO2 fuera de los ejercicios
        val rawVO2 = dataSource.readTimedValues(
            timeRange,
            filter = HCFilter { !rawIntervals.containsInstant(it.instant) }
        )

        // 6. Loop de Procesamiento Hora a Hora
        for (hour in hours) {

            // Filtro por hora individual
            val hourlySaturationData = rawSaturation.filter { hour.contains(it.dateTime) }

            // A zero average is later stored as null rather than as 0.
            val averageSaturation = hourlySaturationData.computeDoubleStats {
                it.saturationPercentage
            }.value

            // Filtro por hora para VO2
            val hourlyVO2Data = rawVO2.filter { hour.contains(it.instant) }

            // Promedio de VO2
            val avgVO2 = GranularDataStats.averageDouble(hourlyVO2Data)

            // 7. Construir el evento de la hora
            val oxygenationEvent = OxygenationEvent(
                metadata = Metadata(
                    dateTime = hour.start,
                    sourceOfData = "Health Connect",
                    wasTheUserUnderPhysicalActivity = false
                ),
                oxygenationData = OxygenationData(
                    averageBloodOxygenSaturationPercentage = DoubleUtils.zeroToNull(averageSaturation),
                    bloodOxygenSaturationSamplesPercentage = hourlySaturationData.ifEmpty { null },
                    averageVO2MlPerMinPerKg = DoubleUtils.zeroToNull(avgVO2),
                    vo2MlPerMinPerKgSamples = emptyList<Vo2GranularDataMlPerMin>().ifEmpty { null }
                )
            )
            // Hours with no value at all are dropped, and a null oxygenationData counts as empty.
            if (oxygenationEvent.oxygenationData?.hasAnyValue() == true) {
                result.add(oxygenationEvent)
            }
        }
        // If no hour has usable data, the call throws instead of returning an empty list.
        if (result.isEmpty()) {
            throw NoRecordsFoundException()
        }
        return result
    }
}
