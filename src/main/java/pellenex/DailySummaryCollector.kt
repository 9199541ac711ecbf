package pellenex

/**
 * Builds one PhysicalSummary for a single TimeInterval from Health Connect reads. The summary is
 * dated with the interval's start.
 */
class DailySummaryCollector(
    private val dataSource: HealthConnectRepository,
    private val request: TimeInterval,
) {
    /**
     * Every read uses the same interval and runs in turn. Nothing is caught, so an exception from
     * any read ends the whole collection with no partial summary.
     */
    suspend fun collect(): PhysicalSummary {
        // The reader is taken once, so all metrics below come from the same reader instance.
        val release = dataSource.healthConnectReader

        val steps = release.fetchSteps(request, emptySet())
        val stepsSamples = release.fetchStepsSamples(request, emptySet())

        val distance = release.fetchDistance(request, emptySet())
        val distanceSamples = release.fetchDistanceSamples(request, emptySet())

        val floors = release.fetchFloors(request, emptySet())
        val floorsSamples = release.fetchFloorsSamples(request, emptySet())

        val elevationTotal = release.fetchElevationGain(request, emptySet())
        val elevationData = release.fetchElevationSamples(request, emptySet())

        // The three components are taken by position as minimum, average and maximum. Renaming or
        // reordering them here changes which elevation field each value lands in.
        val (elevationMin, elevationAvg, elevationMax) = elevationData.computeStats { it.elevationChange }

        val saturation = release.fetchSaturationSamples(request)
        // Only the second component is used. It fills the saturation average, while the full
        // sample list is sent as the granular data.
        val (_, satAvg, _) = saturation.computeStats { it.saturationPercentage }

        val vo2 = release.fetchVo2Samples(request)
        val vo2Max = vo2.averageDouble()

        val totalCalories = release.fetchTotalCalories(request, emptySet())
        val activeCalories = release.fetchActiveCalories(request, emptySet())

        val restingHeartRateSamples = release.fetchHeartRateSamples(request)
        val restingHeartRate = restingHeartRateSamples.averageLong()

        val hrSamples = release.fetchHrSamples(request)
        // Taken by position as minimum, average and maximum heart rate. The same samples are also
        // sent unchanged as the granular heart-rate data.
        val (minHr, avgHr, maxHr) = hrSamples.computeIntStats { it.hrBpm }

        val hrvSamples = release.fetchHrvSamples(request)
        // Only the second component is kept. The raw samples go out separately as granular data.
        val (_, hrvValue, _) = hrvSamples.computeStats { it.hrvRmssdNumber }

        // ifEmpty { null } turns an empty sample list into null, so an interval without samples
        // leaves those fields unset rather than sending empty lists. Fields with no source here
        // get a fixed zero or an empty list and go through the same conversions as the fetched
        // values.
        return PhysicalSummary(
            physicalSummary = PhysicalSummaryBody(
                metadata = Metadata(
                    dateTime = request.start,
                    dataSource = "Health Connect",
                    timezoneOffset = true,
                ),
                distanceData = PhysicalSummaryDistanceData(
                    stepsPerDayNumber = ZeroAsNull.zeroAsNull(steps),
                    stepsGranularDataStepsPerHr = stepsSamples.ifEmpty { null },
                    activeStepsPerDayNumber = ZeroAsNull.zeroAsNull(0),
                    activeStepsGranularDataStepsPerHr = emptyList<StepData>().ifEmpty { null },
                    traveledDistanceMeters = DoubleUtils.zeroToNull(0.0),
                    distanceTravelledMeters = DoubleUtils.zeroToNull(distance),
                    traveledDistanceGranularDataMeters = distanceSamples.ifEmpty { null },
                    activeFloorsPerDayNumber = DoubleUtils.zeroToNull(floors),
                    floorsClimbedGranularDataFloors = floorsSamples.ifEmpty { null },
                    elevationAvgAltitudeMeters = DoubleUtils.zeroToNull(elevationAvg),
                    elevationMinimumAltitudeMeters = DoubleUtils.zeroToNull(elevationMin),
                    elevationMaxAltitudeMeters = DoubleUtils.zeroToNull(elevationMax),
                    elevationLossActualAltitudeMeters = DoubleUtils.zeroToNull(0.0),
                    elevationGainActualAltitudeMeters = DoubleUtils.zeroToNull(elevationTotal),
                    elevationLossPredictedAltitudeMeters = DoubleUtils.zeroToNull(0.0),
                    elevationGranularDataMeters = elevationData.ifEmpty { null },
                    activeSpeedAvgMetersPerSecond = ZeroAsNull.zeroAsNull(0),
                    activeSpeedMaxMetersPerSecond = ZeroAsNull.zeroAsNull(0),
                    speedAvgMetersPerSecond = DoubleUtils.zeroToNull(0.0),
                    speedMaxMetersPerSecond = DoubleUtils.zeroToNull(0.0),
                    swimmingDistanceGranularDataMeters = emptyList<SpeedData>().ifEmpty { null },
                ),
                oxygenationData = OxygenationData(
                    saturationPercentageAverage = DoubleUtils.zeroToNull(satAvg),
                    saturationGranularDataPercentage = saturation.ifEmpty { null },
                    vo2MaxMillilitersPerMinuteKilogram = DoubleUtils.zeroToNull(vo2Max),
                    vo2GranularDataMlPerMin = emptyList<VO2MaxData>().ifEmpty { null },
                ),
                activityData = PhysicalSummaryActivityData(
                    inactivitySeconds = ZeroAsNull.zeroAsNull(0),
                    sedentarySeconds = ZeroAsNull.zeroAsNull(0),
                    sleepSeconds = ZeroAsNull.zeroAsNull(0),
                    spo2PausedSeconds = ZeroAsNull.zeroAsNull(0),
                    napSeconds = ZeroAsNull.zeroAsNull(0),
                    disconnectionSeconds = ZeroAsNull.zeroAsNull(0),
                    lightSleepSeconds = ZeroAsNull.zeroAsNull(0),
                    activityLevelGranularDataNumber = emptyList<ActivityWithGpsData>().ifEmpty { null },
                ),
                caloriesData = PhysicalSummaryCaloriesData(
                    basalMetabolicCaloriesKilocalories = DoubleUtils.zeroToNull(0.0),
                    totalCaloriesKilocalories = DoubleUtils.zeroToNull(totalCalories),
                    activeCaloriesKilocalories = DoubleUtils.zeroToNull(activeCalories),
                    totalSleepCaloriesKilocalories = DoubleUtils.zeroToNull(0.0),
                ),
                heartRateData = HeartRateData(
                    maxHrBpm = ZeroAsNull.zeroAsNull(maxHr),
                    minHrBpm = ZeroAsNull.zeroAsNull(minHr),
                    avgHrBpm = ZeroAsNull.zeroAsNull(avgHr),
                    restingHrBpm = ZeroAsNull.zeroAsNull(restingHeartRate),
                    hrGranularDataBpm = hrSamples.ifEmpty { null },
                    hrvSdnnArtifactsRemovedMilliseconds = DoubleUtils.zeroToNull(hrvValue),
                    hrvRmssdArtifactsRemovedMilliseconds = DoubleUtils.zeroToNull(0.0),
                    hrvSdnnGranularDataNumber = emptyList<HrvRmssdData>().ifEmpty { null },
                    hrvRmssdGranularDataNumber = hrvSamples.ifEmpty { null },
                ),
                stressData = PhysicalSummaryStressData(
                    maxStressLevelZeroToThreeHundred = ZeroAsNull.zeroAsNull(0),
                    minStressLevelZeroToThreeHundred = ZeroAsNull.zeroAsNull(0),
                    avgStressLevelZeroToThreeHundred = ZeroAsNull.zeroAsNull(0),
                    highStressSeconds = ZeroAsNull.zeroAsNull(0),
                    lowStressSeconds = ZeroAsNull.zeroAsNull(0),
                    mediumStressSeconds = ZeroAsNull.zeroAsNull(0),
                    restSeconds = ZeroAsNull.zeroAsNull(0),
                    stressGranularDataScoreNumber = emptyList<StressGranularData>().ifEmpty { null },
                ),
            ),
        ).also { physicalSummary ->
            val core = physicalSummary.physicalSummary
            // These aliases only shorten the all-null check below and read from the summary just
            // built.
            val distanceData = core.distanceData
            val activityData = core.activityData
            val caloriesData = core.caloriesData
            val stressData = core.stressData

            // Fails when no metric of the summary carries a value
            if (distanceData.stepsPerDayNumber == null &&
                distanceData.stepsGranularDataStepsPerHr == null &&
                distanceData.activeStepsPerDayNumber == null &&
                distanceData.activeStepsGranularDataStepsPerHr == null &&
                distanceData.traveledDistanceMeters == null &&
                distanceData.distanceTravelledMeters == null &&
                distanceData.traveledDistanceGranularDataMeters == null &&
                distanceData.activeFloorsPerDayNumber == null &&
                distanceData.floorsClimbedGranularDataFloors == null &&
                distanceData.elevationAvgAltitudeMeters == null &&
                distanceData.elevationMinimumAltitudeMeters == null &&
                distanceData.elevationMaxAltitudeMeters == null &&
                distanceData.elevationLossActualAltitudeMeters == null &&
                distanceData.elevationGainActualAltitudeMeters == null &&
                distanceData.elevationLossPredictedAltitudeMeters == null &&
                distanceData.elevationGranularDataMeters == null &&
                distanceData.activeSpeedAvgMetersPerSecond == null &&
                distanceData.activeSpeedMaxMetersPerSecond == null &&
                distanceData.speedAvgMetersPerSecond == null &&
                distanceData.speedMaxMetersPerSecond == null &&
                distanceData.swimmingDistanceGranularDataMeters == null &&
                !core.oxygenationData.hasData() &&
                activityData.inactivitySeconds == null &&
                activityData.sedentarySeconds == null &&
                activityData.sleepSeconds == null &&
                activityData.spo2PausedSeconds == null &&
                activityData.napSeconds == null &&
                activityData.disconnectionSeconds == null &&
                activityData.activityLevelGranularDataNumber == null &&
                activityData.lightSleepSeconds == null &&
                caloriesData.basalMetabolicCaloriesKilocalories == null &&
                caloriesData.totalCaloriesKilocalories == null &&
                caloriesData.activeCaloriesKilocalories == null &&
                caloriesData.totalSleepCaloriesKilocalories == null &&
                !core.heartRateData.hasData() &&
                stressData.maxStressLevelZeroToThreeHundred == null &&
                stressData.minStressLevelZeroToThreeHundred == null &&
                stressData.avgStressLevelZeroToThreeHundred == null &&
                stressData.highStressSeconds == null &&
                stressData.lowStressSeconds == null &&
                stressData.stressGranularDataScoreNumber == null &&
                stressData.mediumStressSeconds == null &&
                stressData.restSeconds == null
            ) {
                // Thrown only when every checked field is null. A summary with any single value,
                // even one granular list, is returned. The oxygenation and heart-rate groups are
                // judged by their own hasData() rather than field by field, so a value added to
                // one of those groups counts only if hasData() looks at it.
                throw NoRecordsFoundException()
            }
        }
    }
}
