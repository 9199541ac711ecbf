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
                    stepsPerDayNumber = steps.zeroAsNull(),
                    stepsGranularDataStepsPerHr = stepsSamples.ifEmpty { null },
                    activeStepsPerDayNumber = 0.zeroAsNull(),
                    activeStepsGranularDataStepsPerHr = emptyList<StepData>().ifEmpty { null },
                    traveledDistanceMeters = 0.0.zeroToNull(),
                    distanceTravelledMeters = distance.zeroToNull(),
                    traveledDistanceGranularDataMeters = distanceSamples.ifEmpty { null },
                    activeFloorsPerDayNumber = floors.zeroToNull(),
                    floorsClimbedGranularDataFloors = floorsSamples.ifEmpty { null },
                    elevationAvgAltitudeMeters = elevationAvg.zeroToNull(),
                    elevationMinimumAltitudeMeters = elevationMin.zeroToNull(),
                    elevationMaxAltitudeMeters = elevationMax.zeroToNull(),
                    elevationLossActualAltitudeMeters = 0.0.zeroToNull(),
                    elevationGainActualAltitudeMeters = elevationTotal.zeroToNull(),
                    elevationLossPredictedAltitudeMeters = 0.0.zeroToNull(),
                    elevationGranularDataMeters = elevationData.ifEmpty { null },
                    activeSpeedAvgMetersPerSecond = 0.zeroAsNull(),
                    activeSpeedMaxMetersPerSecond = 0.zeroAsNull(),
                    speedAvgMetersPerSecond = 0.0.zeroToNull(),
                    speedMaxMetersPerSecond = 0.0.zeroToNull(),
                    swimmingDistanceGranularDataMeters = emptyList<SpeedData>().ifEmpty { null },
                ),
                oxygenationData = OxygenationData(
                    saturationPercentageAverage = satAvg.zeroToNull(),
                    saturationGranularDataPercentage = saturation.ifEmpty { null },
                    vo2MaxMillilitersPerMinuteKilogram = vo2Max.zeroToNull(),
                    vo2GranularDataMlPerMin = emptyList<VO2MaxData>().ifEmpty { null },
                ),
                activityData = PhysicalSummaryActivityData(
                    inactivitySeconds = 0.zeroAsNull(),
                    sedentarySeconds = 0.zeroAsNull(),
                    sleepSeconds = 0.zeroAsNull(),
                    spo2PausedSeconds = 0.zeroAsNull(),
                    napSeconds = 0.zeroAsNull(),
                    disconnectionSeconds = 0.zeroAsNull(),
                    lightSleepSeconds = 0.zeroAsNull(),
                    activityLevelGranularDataNumber = emptyList<ActivityWithGpsData>().ifEmpty { null },
                ),
                caloriesData = PhysicalSummaryCaloriesData(
                    basalMetabolicCaloriesKilocalories = 0.0.zeroToNull(),
                    totalCaloriesKilocalories = totalCalories.zeroToNull(),
                    activeCaloriesKilocalories = activeCalories.zeroToNull(),
                    totalSleepCaloriesKilocalories = 0.0.zeroToNull(),
                ),
                heartRateData = HeartRateData(
                    maxHrBpm = maxHr.zeroAsNull(),
                    minHrBpm = minHr.zeroAsNull(),
                    avgHrBpm = avgHr.zeroAsNull(),
                    restingHrBpm = restingHeartRate.zeroAsNull(),
                    hrGranularDataBpm = hrSamples.ifEmpty { null },
                    hrvSdnnArtifactsRemovedMilliseconds = hrvValue.zeroToNull(),
                    hrvRmssdArtifactsRemovedMilliseconds = 0.0.zeroToNull(),
                    hrvSdnnGranularDataNumber = emptyList<HrvRmssdData>().ifEmpty { null },
                    hrvRmssdGranularDataNumber = hrvSamples.ifEmpty { null },
                ),
                stressData = PhysicalSummaryStressData(
                    maxStressLevelZeroToThreeHundred = 0.zeroAsNull(),
                    minStressLevelZeroToThreeHundred = 0.zeroAsNull(),
                    avgStressLevelZeroToThreeHundred = 0.zeroAsNull(),
                    highStressSeconds = 0.zeroAsNull(),
                    lowStressSeconds = 0.zeroAsNull(),
                    mediumStressSeconds = 0.zeroAsNull(),
                    restSeconds = 0.zeroAsNull(),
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
