/*
 * Turns every exercise session found in the requested interval into one physical event. Each
 * event's activity, calories, distance, heart rate, movement, power and oxygenation parts come
 * from samples read over that session's own start and end times. All reads go through the
 * repository's rookHealthConnect object. Each per-session read is limited to the app that wrote
 * the session, so data from other sources in the same time window is ignored. Summary numbers are
 * derived from the granular lists with the stats helpers, and zero or empty results become nulls
 * before they reach the event.
 */
package pellenex

/**
 * Builds one physical event per exercise session in [interval], reading each session's samples
 * only from the app that recorded it.
 */
internal class PhysicalEventsLoader(
    private val repository: HealthConnectRepository,
    private val interval: TimeInterval,
) {
    /**
     * Throws NoRecordsFoundException when the interval has no exercise sessions.
     */
    suspend fun load(): List<PhysicalEvent> = with(repository.rookHealthConnect) {
        // The whole interval is read once for sessions, and every later read in this method uses a
        // single session's range instead.
        val sessions = readExerciseSessions(interval)
        // An interval with no sessions ends in the exception rather than an empty list, so load
        // never returns an empty list.
        if (sessions.isEmpty()) {
            throw NoRecordsFoundException()
        }
        // map is an inline function, so the suspending reads in the lambda run one session at a
        // time. The events come out in the order readExerciseSessions returned the sessions.
        sessions.map { session ->
            val range = TimeInterval(session.startTime, session.endTime)
            // A one-element origin set keeps only samples written by the same app as the session,
            // so another app's readings for the same minutes are not mixed in.
            val origins = setOf(session.metadata.dataOrigin)

            val elevation = readElevation(range, origins)
            // The destructuring takes the first three components in min, avg, max order, so it
            // depends on the stats type declaring its components in that order.
            val (elevationMin, elevationAvg, elevationMax) = computeDoubleStats(elevation) { it.elevationChange }
            val heartRate = readHeartRate(range, origins)
            val heartRateStats = computeIntStats(heartRate) { it.hrBpm }
            // The HRV samples are kept whole here, and their RMSSD average is computed where the
            // heart rate data is built.
            val hrv = readHrv(range, origins)
            val speed = readSpeed(range, origins)
            val speedStats = computeDoubleStats(speed) { it.speedMetersPerSecond }
            val cadence = readStepsCadence(range, origins)
            val cadenceStats = computeDoubleStats(cadence) { it.cadenceRpm }
            val power = readPower(range, origins)
            val powerStats = computeDoubleStats(power) { it.powerWatts }
            val saturation = readOxygen(range, origins)
            // Laps are converted for every session and go into the movement data whatever the
            // sport. The swimming lap count below uses them only for swimming sessions, so a run
            // with 5 laps reports 5 lap entries but a swimming lap count of 0.
            val laps = session.laps.map { it.toLapEntity() }

            // Every value passed through zeroToNull or zeroAsNull becomes null when it is 0, so a
            // measured zero and a missing value look the same to consumers. Every granular list
            // passed through ifEmpty becomes null when empty. The swimming distance series is
            // always an empty list rather than null, and the position and stress parts are all
            // null. The metadata always names Health Connect as the source and uses the session
            // start as its time.
            PhysicalEvent(
                PhysicalEventActivity(
                    metadata = Metadata(session.startTime, "Health Connect", true),
                    activityData = PhysicalEventActivityData(
                        activityStartTimeDateTime = session.startTime,
                        activityEndTimeDateTime = session.endTime,
                        activityDurationSeconds = session.startTime.secondsBetween(session.endTime),
                        activityTypeName = session.toDisplayName(),
                        activeSeconds = null,
                        restSeconds = null,
                        lowIntensitySeconds = null,
                        moderateIntensitySeconds = null,
                        vigorousIntensitySeconds = null,
                        inactivitySeconds = null,
                        activityLevelGranularDataNumber = null,
                        continuousInactivePeriodsNumber = null,
                        activityStrainLevelNumber = null,
                        activityWorkKilojoules = null,
                        activityEnergyKilojoules = null,
                        activityEnergyPlannedKilojoules = null,
                    ),
                    caloriesData = PhysicalEventCaloriesData(
                        caloriesNetIntakeKilocalories = null,
                        caloriesExpenditureKilocalories = DoubleUtils.zeroToNull(readTotalCalories(range, origins)),
                        caloriesNetActiveKilocalories = DoubleUtils.zeroToNull(readActiveCaloriesKcal(range, origins)),
                        caloriesBasalMetabolicRateKilocalories = null,
                        fatPercentageOfCaloriesPercentage = null,
                        carbohydratePercentageOfCaloriesPercentage = null,
                        proteinPercentageOfCaloriesPercentage = null,
                    ),
                    distanceData = PhysicalEventDistanceData.Rook.create(
                        stepsNumber = readStepsTotal(range, origins),
                        stepsGranularDataStepsPerMin = readStepsPerMin(range, origins),
                        traveledDistanceMeters = readDistanceTotal(range, origins),
                        traveledDistanceGranularDataMeters = readDistance(range, origins),
                        floorsClimbedNumber = readFloorsTotal(range, origins),
                        floorsClimbedGranularDataFloorsNumber = readFloors(range, origins),
                        elevationAvgAltitudeMeters = elevationAvg,
                        elevationMinimumAltitudeMeters = elevationMin,
                        elevationMaxAltitudeMeters = elevationMax,
                        elevationGainActualAltitudeMeters = readElevationGainedTotal(range, origins),
                        elevationGranularDataMeters = elevation,
                        swimmingNumLapsNumber = if (session.isSwimming()) laps.size else 0,
                        swimmingDistanceGranularDataMeters = emptyList(),
                    ),
                    heartRateData = HeartRateData(
                        hrMaxBpm = ZeroAsNull.zeroAsNull(heartRateStats.maximum),
                        hrMinimumBpm = ZeroAsNull.zeroAsNull(heartRateStats.minimum),
                        hrAvgBpm = ZeroAsNull.zeroAsNull(heartRateStats.average),
                        hrRestingBpm = ZeroAsNull.zeroAsNull(GranularDataStats.averageLong(readRestingHeartRate(range, origins))),
                        hrGranularDataBpm = heartRate.ifEmpty { null },
                        hrvAvgRmssdNumber = DoubleUtils.zeroToNull(computeDoubleStats(hrv) { it.hrvRmssdNumber }.average),
                        hrvAvgSdnnNumber = null,
                        hrvSdnnGranularDataNumber = null,
                        hrvRmssdGranularDataNumber = hrv.ifEmpty { null },
                    ),
                    movementData = MovementData(
                        speedNormalizedMetersPerSecond = null,
                        speedAvgMetersPerSecond = DoubleUtils.zeroToNull(speedStats.average),
                        speedMaxMetersPerSecond = DoubleUtils.zeroToNull(speedStats.maximum),
                        speedGranularDataMetersPerSecond = speed.ifEmpty { null },
                        velocityVectorAvgSpeedAndDirection = null,
                        velocityVectorMaxSpeedAndDirection = null,
                        paceAvgMinutesPerKilometer = null,
                        paceMaxMinutesPerKilometer = null,
                        cadenceAvgRpm = DoubleUtils.zeroToNull(cadenceStats.average),
                        cadenceMaxRpm = DoubleUtils.zeroToNull(cadenceStats.maximum),
                        cadenceGranularDataRpm = cadence.ifEmpty { null },
                        torqueAvgNewtonMeters = null,
                        torqueMaxNewtonMeters = null,
                        torqueGranularDataNewtonMeters = null,
                        lapGranularDataLapsNumber = laps.ifEmpty { null },
                    ),
                    powerData = PowerData(
                        DoubleUtils.zeroToNull(powerStats.average),
                        DoubleUtils.zeroToNull(powerStats.maximum),
                        power.ifEmpty { null },
                    ),
                    positionData = PositionData(null, null, null, null, null),
                    oxygenationData = OxygenationData(
                        saturationAvgPercentage = DoubleUtils.zeroToNull(computeDoubleStats(saturation) { it.saturationPercentage }.average),
                        saturationGranularDataPercentage = saturation.ifEmpty { null },
                        vo2MaxMlPerMinPerKg = DoubleUtils.zeroToNull(GranularDataStats.averageDouble(readVo2Max(range, origins))),
                        vo2GranularDataMlPerMin = null,
                    ),
                    stressData = PhysicalEventStressData(null, null, null, null, null, null, null, null),
                )
            )
        }
    }
}
