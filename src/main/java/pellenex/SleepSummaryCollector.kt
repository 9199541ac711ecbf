/*
 * Builds hourly oxygenation events over a time range from Health Connect data. It reads exercise
 * sessions first, then reads oxygen saturation and VO2 max only for readings outside those
 * sessions. It splits the range into hours, averages each hour's readings and keeps only hours
 * with some value. If no hour yields data, it throws instead of returning an empty list.
 */
package pellenex

internal class SleepSummaryCollector(
    private val timeRange: TimeInterval,
    private val repository: DispatchedHealthConnect
) {

    /**
     * Each kind of record is read once for the whole range and then filtered in memory per hour,
     * so the reads run three times however many hours there are.
     */
    suspend fun collect(): List<OxygenationEvent> {
        val dataSource = repository.healthConnect

        // 1. Obtenemos la lista de horas
        val hours = timeRange.splitByHour()

        // This list collects only the hours that pass the hasAnyValue check below.
        val result = mutableListOf<OxygenationEvent>()

        // 3. Obtener Ejercicios
        val rawIntervals = dataSource.readExerciseSessions(timeRange).map {
            // Each session becomes an interval that is used only to exclude readings, so readings
            // taken during exercise never reach any hourly event.
            TimeInterval(it.startTime, it.endTime)
        }

        // 4. Obtener Saturación fuera de los ejercicios
        val rawSaturation = dataSource.readOxygen(
            timeRange,
            filter = HCFilter { !it.dateTime.containsInstant(rawIntervals) }
        )

        // 5 Obtener Puntuaciones VO2 fuera de los ejercicios
        val rawVO2 = dataSource.readVo2Max(
            timeRange,
            filter = HCFilter { !it.instant.containsInstant(rawIntervals) }
        )

        // 6. Loop de Procesamiento Hora a Hora
        for (hour in hours) {

            // Filtro por hora individual
            val hourlySaturationData = rawSaturation.filter { hour.contains(it.dateTime) }

            // Averages the saturation percentage of the readings that fall inside this hour.
            val averageSaturation = computeDoubleStats(hourlySaturationData) {
                it.saturationPercentage
            }.average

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
                    saturationAvgPercentage = DoubleUtils.zeroToNull(averageSaturation),
                    saturationGranularDataPercentage = hourlySaturationData.ifEmpty { null },
                    vo2MaxMlPerMinPerKg = DoubleUtils.zeroToNull(avgVO2),
                    vo2GranularDataMlPerMin = emptyList<Vo2GranularDataMlPerMin>().ifEmpty { null }
                )
            )
            // Hours with no usable value are dropped rather than emitted as empty events, so the
            // result can have fewer entries than hours.
            if (oxygenationEvent.oxygenationData?.hasAnyValue() == true) {
                result.add(oxygenationEvent)
            }
        }
        // Callers must catch this exception, because a range without any qualifying reading never
        // returns an empty list.
        if (result.isEmpty()) {
            throw NoRecordsFoundException()
        }
        return result
    }
}
