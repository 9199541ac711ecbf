/*
 * Builds one day's physical-activity summary for a time interval by reading totals and per-sample
 * lists from a Health Connect reader and packing them into a nested PhysicalSummary. A single
 * collect call runs every read in turn and reduces sample lists to min, average and max values
 * through shared stats helpers. Each scalar passes through zeroAsNull or zeroToNull, and each list
 * through ifEmpty, which turns an empty list into null. Many fields get fixed zeros or empty lists
 * instead of read data. After construction the summary is checked, and NoRecordsFoundException is
 * thrown if no group carries a value, so callers get either that exception or a summary with at
 * least one value.
 */
package pellenex

/**
 * Holds only the repository and the interval and keeps no mutable state, so each collect call
 * reads everything again for the same interval.
 */
internal class DailySummaryCollector(
    private val dataSource: HealthConnectRepository,
    private val request: TimeInterval,
) {
    /**
     * Each read is a suspend call awaited before the next starts, so the total wait is the sum of
     * all reads. There is no try block, so any exception from the reader propagates to the caller
     * unchanged.
     */
    suspend fun collect(): PhysicalSummary {
        // The reader is fetched once per call, and every read below goes through this same object.
        val reader = dataSource.rookHealthConnect

        // The total comes from its own read rather than from summing stepsSamples, so the total
        // and the sample list are used independently in the summary.
        val steps = reader.readStepsTotal(request, emptySet())
        val stepsSamples = reader.readSteps(request, emptySet())

        // Same total-plus-samples pattern as steps; the total feeds traveledDistanceMeters, while
        // walkedDistanceMeters always receives a fixed 0.0.
        val distance = reader.readDistanceTotal(request, emptySet())
        val distanceSamples = reader.readDistance(request, emptySet())

        val floors = reader.readFloorsTotal(request, emptySet())
        val floorsSamples = reader.readFloors(request, emptySet())

        // The gained total fills elevationGainActualAltitudeMeters, while the samples below feed
        // the min, average and max altitude fields and the granular list.
        val elevationTotal = reader.readElevationGainedTotal(request, emptySet())
        val elevationData = reader.readElevation(request, emptySet())

        // Stats are taken over each sample's elevationChange and bound by position as min, average
        // and max, so the helper's component order must match this order.
        val (elevationMin, elevationAvg, elevationMax) = computeDoubleStats(elevationData) { it.elevationChange }

        val saturation = reader.readOxygen(request)
        // Only the middle component is kept as the average saturation; the underscores drop min
        // and max.
        val (_, satAvg, _) = computeDoubleStats(saturation) { it.saturationPercentage }

        val vo2 = reader.readVo2Max(request)
        // The VO2 samples are averaged as a whole with no selector, and only this average is
        // stored; the VO2 granular field is always null.
        val vo2Max = GranularDataStats.averageDouble(vo2)

        // Total calories become the expenditure value and active calories the net active value;
        // basal and intake always receive a fixed 0.0.
        val totalCalories = reader.readTotalCalories(request, emptySet())
        val activeCalories = reader.readActiveCaloriesKcal(request, emptySet())

        val restingHeartRateSamples = reader.readRestingHeartRate(request)
        // The resting samples are averaged as Long and passed through zeroAsNull; their list is
        // not kept in the summary.
        val restingHeartRate = GranularDataStats.averageLong(restingHeartRateSamples)

        val hrSamples = reader.readHeartRate(request)
        // Same positional min, average and max binding as elevation, here over integer hrBpm
        // values, feeding the three heart-rate fields.
        val (minHr, avgHr, maxHr) = computeIntStats(hrSamples) { it.hrBpm }

        val hrvSamples = reader.readHrv(request)
        // Only the RMSSD average is kept; the SDNN average gets a fixed 0.0 and the SDNN granular
        // list is always null.
        val (_, hrvValue, _) = computeDoubleStats(hrvSamples) { it.hrvRmssdNumber }

        // The date is the interval's start, and wasTheUserUnderPhysicalActivity is true whatever
        // was read. emptyList<T>().ifEmpty { null } always yields null, so those granular fields
        // are never filled. A read list goes through the same ifEmpty call: an empty stepsSamples
        // becomes null, while a two-sample list is passed on as is. The fixed zeros count toward
        // the emptiness check below only as the zeroAsNull and zeroToNull helpers map them.
        return PhysicalSummary(
            dailyActivityRelatedData = PhysicalSummaryActivity(
                metadata = Metadata(
                    dateTime = request.start,
                    sourceOfData = "Health Connect",
                    wasTheUserUnderPhysicalActivity = true,
                ),
                distanceData = PhysicalSummaryDistanceData(
                    stepsPerDayNumber = ZeroAsNull.zeroAsNull(steps),
                    stepsGranularDataStepsPerHr = stepsSamples.ifEmpty { null },
                    activeStepsPerDayNumber = ZeroAsNull.zeroAsNull(0),
                    activeStepsGranularDataStepsPerHr = emptyList<ActiveStepsGranularDataStepsPerHr>().ifEmpty { null },
                    walkedDistanceMeters = DoubleUtils.zeroToNull(0.0),
                    traveledDistanceMeters = DoubleUtils.zeroToNull(distance),
                    traveledDistanceGranularDataMeters = distanceSamples.ifEmpty { null },
                    floorsClimbedNumber = DoubleUtils.zeroToNull(floors),
                    floorsClimbedGranularDataFloors = floorsSamples.ifEmpty { null },
                    elevationAvgAltitudeMeters = DoubleUtils.zeroToNull(elevationAvg),
                    elevationMinimumAltitudeMeters = DoubleUtils.zeroToNull(elevationMin),
                    elevationMaxAltitudeMeters = DoubleUtils.zeroToNull(elevationMax),
                    elevationLossActualAltitudeMeters = DoubleUtils.zeroToNull(0.0),
                    elevationGainActualAltitudeMeters = DoubleUtils.zeroToNull(elevationTotal),
                    elevationPlannedGainMeters = DoubleUtils.zeroToNull(0.0),
                    elevationGranularDataMeters = elevationData.ifEmpty { null },
                    swimmingStrokesNumber = ZeroAsNull.zeroAsNull(0),
                    swimmingNumLapsNumber = ZeroAsNull.zeroAsNull(0),
                    swimmingPoolLengthMeters = DoubleUtils.zeroToNull(0.0),
                    swimmingTotalDistanceMeters = DoubleUtils.zeroToNull(0.0),
                    swimmingDistanceGranularDataMeters = emptyList<SwimmingDistanceGranularData>().ifEmpty { null },
                ),
                oxygenationData = OxygenationData(
                    saturationAvgPercentage = DoubleUtils.zeroToNull(satAvg),
                    saturationGranularDataPercentage = saturation.ifEmpty { null },
                    vo2MaxMlPerMinPerKg = DoubleUtils.zeroToNull(vo2Max),
                    vo2GranularDataMlPerMin = emptyList<Vo2GranularDataMlPerMin>().ifEmpty { null },
                ),
                activityData = ActivityLevelData(
                    inactivitySeconds = ZeroAsNull.zeroAsNull(0),
                    restSeconds = ZeroAsNull.zeroAsNull(0),
                    lowIntensitySeconds = ZeroAsNull.zeroAsNull(0),
                    moderateIntensitySeconds = ZeroAsNull.zeroAsNull(0),
                    vigorousIntensitySeconds = ZeroAsNull.zeroAsNull(0),
                    activeSeconds = ZeroAsNull.zeroAsNull(0),
                    continuousInactivePeriodsNumber = ZeroAsNull.zeroAsNull(0),
                    activityLevelGranularDataNumber = emptyList<ActivityLevelGranularDataNumber>().ifEmpty { null },
                ),
                caloriesData = PhysicalSummaryCaloriesData(
                    caloriesBasalMetabolicRateKilocalories = DoubleUtils.zeroToNull(0.0),
                    caloriesExpenditureKilocalories = DoubleUtils.zeroToNull(totalCalories),
                    caloriesNetActiveKilocalories = DoubleUtils.zeroToNull(activeCalories),
                    caloriesNetIntakeKilocalories = DoubleUtils.zeroToNull(0.0),
                ),
                heartRateData = HeartRateData(
                    hrMaxBpm = ZeroAsNull.zeroAsNull(maxHr),
                    hrMinimumBpm = ZeroAsNull.zeroAsNull(minHr),
                    hrAvgBpm = ZeroAsNull.zeroAsNull(avgHr),
                    hrRestingBpm = ZeroAsNull.zeroAsNull(restingHeartRate),
                    hrGranularDataBpm = hrSamples.ifEmpty { null },
                    hrvAvgRmssdNumber = DoubleUtils.zeroToNull(hrvValue),
                    hrvAvgSdnnNumber = DoubleUtils.zeroToNull(0.0),
                    hrvSdnnGranularDataNumber = emptyList<HrvSdnnGranularDataNumber>().ifEmpty { null },
                    hrvRmssdGranularDataNumber = hrvSamples.ifEmpty { null },
                ),
                stressData = PhysicalSummaryStressData(
                    stressMaxLevelNumber = ZeroAsNull.zeroAsNull(0),
                    stressDurationSeconds = ZeroAsNull.zeroAsNull(0),
                    stressAvgLevelNumber = ZeroAsNull.zeroAsNull(0),
                    highStressDurationSeconds = ZeroAsNull.zeroAsNull(0),
                    lowStressDurationSeconds = ZeroAsNull.zeroAsNull(0),
                    mediumStressDurationSeconds = ZeroAsNull.zeroAsNull(0),
                    stressAtRestDurationSeconds = ZeroAsNull.zeroAsNull(0),
                    stressGranularDataScoreNumber = emptyList<StressGranularDataScoreNumber>().ifEmpty { null },
                ),
            ),
        ).also { physicalSummary ->
            val core = physicalSummary.dailyActivityRelatedData
            // Local aliases only shorten the long check; oxygenation and heart rate are not
            // aliased because they are tested through their own methods.
            val distanceData = core.distanceData
            val activityData = core.activityData
            // Expenditure and net active are the only calories fields filled from reads, so only
            // those two can keep this group from counting as empty.
            val caloriesData = core.caloriesData
            val stressData = core.stressData

            // Fails when no metric of the summary carries a value
            if (distanceData.stepsPerDayNumber == null &&
                distanceData.stepsGranularDataStepsPerHr == null &&
                distanceData.activeStepsPerDayNumber == null &&
                distanceData.activeStepsGranularDataStepsPerHr == null &&
                distanceData.walkedDistanceMeters == null &&
                distanceData.traveledDistanceMeters == null &&
                distanceData.traveledDistanceGranularDataMeters == null &&
                distanceData.floorsClimbedNumber == null &&
                distanceData.floorsClimbedGranularDataFloors == null &&
                distanceData.elevationAvgAltitudeMeters == null &&
                distanceData.elevationMinimumAltitudeMeters == null &&
                distanceData.elevationMaxAltitudeMeters == null &&
                distanceData.elevationLossActualAltitudeMeters == null &&
                distanceData.elevationGainActualAltitudeMeters == null &&
                distanceData.elevationPlannedGainMeters == null &&
                distanceData.elevationGranularDataMeters == null &&
                distanceData.swimmingStrokesNumber == null &&
                distanceData.swimmingNumLapsNumber == null &&
                distanceData.swimmingPoolLengthMeters == null &&
                distanceData.swimmingTotalDistanceMeters == null &&
                distanceData.swimmingDistanceGranularDataMeters == null &&
                !core.oxygenationData.hasAnyValue() &&
                activityData.inactivitySeconds == null &&
                activityData.restSeconds == null &&
                activityData.lowIntensitySeconds == null &&
                activityData.moderateIntensitySeconds == null &&
                activityData.vigorousIntensitySeconds == null &&
                activityData.activeSeconds == null &&
                activityData.activityLevelGranularDataNumber == null &&
                activityData.continuousInactivePeriodsNumber == null &&
                caloriesData.caloriesBasalMetabolicRateKilocalories == null &&
                caloriesData.caloriesExpenditureKilocalories == null &&
                caloriesData.caloriesNetActiveKilocalories == null &&
                caloriesData.caloriesNetIntakeKilocalories == null &&
                !core.heartRateData.hasAnyData() &&
                stressData.stressMaxLevelNumber == null &&
                stressData.stressDurationSeconds == null &&
                stressData.stressAvgLevelNumber == null &&
                stressData.highStressDurationSeconds == null &&
                stressData.lowStressDurationSeconds == null &&
                stressData.stressGranularDataScoreNumber == null &&
                stressData.mediumStressDurationSeconds == null &&
                stressData.stressAtRestDurationSeconds == null
            ) {
                // Thrown only when every checked field is null. A summary with any single value,
                // even one granular list, is returned. The oxygenation and heart-rate groups are
                // judged by their own hasAnyValue()/hasAnyData() rather than field by field, so a value
                // added to one of those groups counts only if that check looks at it.
                throw NoRecordsFoundException()
            }
        }
    }
}
