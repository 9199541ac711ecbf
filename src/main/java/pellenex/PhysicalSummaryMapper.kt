/*
 * Converts a PhysicalSummary into a flat stored record or a server model, and turns a stored
 * bundle back into the server model. buildRecord copies the scalar values of each nested daily
 * group into a PhysicalSummaryEntity, with the date as epoch milliseconds. buildSvModel builds
 * PhysicalSummarySvModel straight from the summary: every date is formatted by formatRookDateTime
 * and each granular list is mapped into its server item type. buildSvModelFromBundle builds the
 * same model from a CompletePhysicalSummary, taking scalars from its stored summary and granular
 * series from the bundle's own lists. Both server builders share one rule: a list that ends up
 * empty is sent as null.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.PhysicalSummarySvModel
import com.taldevex.rook.sdk.data.server.model.health.common.ActiveStepsGranularDataStepsPerHrSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.ActivityLevelGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.ElevationGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.FloorsClimbedGranularDataFloorsSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.StepsGranularDataStepsPerHrSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.StressGranularDataScoreNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SwimmingDistanceGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TraveledDistanceGranularDataMetersSvModel

/**
 * Copies each scalar field of the distance, oxygenation, activity, calories, heart rate and stress
 * groups of dailyActivityRelatedData into an entity tagged with the given userID. No granular list
 * is passed to the entity, so this call stores no per-interval series; buildSvModelFromBundle
 * reads those series from separate lists on a CompletePhysicalSummary. Values go across unchanged,
 * and nothing is summed or recomputed.
 */
fun PhysicalSummary.buildRecord(userID: String): PhysicalSummaryEntity {
    // The local names only shorten the long constructor call below; they refer to the same group
    // objects.
    val daily = dailyActivityRelatedData
    val distance = daily.distanceData
    val oxygen = daily.oxygenationData
    val activity = daily.activityData
    val calories = daily.caloriesData
    val heart = daily.heartRateData
    val stress = daily.stressData
    // The id comes from getPhysicalSummaryId on this summary. dateTime drops anything finer than a
    // millisecond, so an instant 1.0000009 seconds after the epoch is stored as 1000.
    return PhysicalSummaryEntity(
        id = getPhysicalSummaryId(),
        dateTime = daily.metadata.dateTime.toEpochMilli(),
        userID = userID,
        sourceOfData = daily.metadata.sourceOfData,
        stepsPerDayNumber = distance.stepsPerDayNumber,
        activeStepsPerDayNumber = distance.activeStepsPerDayNumber,
        walkedDistanceMeters = distance.walkedDistanceMeters,
        traveledDistanceMeters = distance.traveledDistanceMeters,
        floorsClimbedNumber = distance.floorsClimbedNumber,
        elevationAvgAltitudeMeters = distance.elevationAvgAltitudeMeters,
        elevationMinimumAltitudeMeters = distance.elevationMinimumAltitudeMeters,
        elevationMaxAltitudeMeters = distance.elevationMaxAltitudeMeters,
        elevationLossActualAltitudeMeters = distance.elevationLossActualAltitudeMeters,
        elevationGainActualAltitudeMeters = distance.elevationGainActualAltitudeMeters,
        elevationPlannedGainMeters = distance.elevationPlannedGainMeters,
        swimmingStrokesNumber = distance.swimmingStrokesNumber,
        swimmingNumLapsNumber = distance.swimmingNumLapsNumber,
        swimmingPoolLengthMeters = distance.swimmingPoolLengthMeters,
        swimmingTotalDistanceMeters = distance.swimmingTotalDistanceMeters,
        saturationAvgPercentage = oxygen.saturationAvgPercentage,
        vo2MaxMlPerMinPerKg = oxygen.vo2MaxMlPerMinPerKg,
        activeSeconds = activity.activeSeconds,
        restSeconds = activity.restSeconds,
        lowIntensitySeconds = activity.lowIntensitySeconds,
        moderateIntensitySeconds = activity.moderateIntensitySeconds,
        vigorousIntensitySeconds = activity.vigorousIntensitySeconds,
        inactivitySeconds = activity.inactivitySeconds,
        continuousInactivePeriodsNumber = activity.continuousInactivePeriodsNumber,
        caloriesNetIntakeKilocalories = calories.caloriesNetIntakeKilocalories,
        caloriesExpenditureKilocalories = calories.caloriesExpenditureKilocalories,
        caloriesNetActiveKilocalories = calories.caloriesNetActiveKilocalories,
        caloriesBasalMetabolicRateKilocalories = calories.caloriesBasalMetabolicRateKilocalories,
        hrMaxBpm = heart.hrMaxBpm,
        hrMinimumBpm = heart.hrMinimumBpm,
        hrAvgBpm = heart.hrAvgBpm,
        hrRestingBpm = heart.hrRestingBpm,
        hrvAvgRmssdNumber = heart.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = heart.hrvAvgSdnnNumber,
        stressAtRestDurationSeconds = stress.stressAtRestDurationSeconds,
        stressDurationSeconds = stress.stressDurationSeconds,
        lowStressDurationSeconds = stress.lowStressDurationSeconds,
        mediumStressDurationSeconds = stress.mediumStressDurationSeconds,
        highStressDurationSeconds = stress.highStressDurationSeconds,
        stressAvgLevelNumber = stress.stressAvgLevelNumber,
        stressMaxLevelNumber = stress.stressMaxLevelNumber
    )
}

/**
 * Builds the server model straight from the in-memory summary without going through the entity.
 * Each scalar is read into a local value and each granular list is mapped item by item into its
 * server type. Everything is then passed to the PhysicalSummarySvModel constructor by name. The
 * userID argument is the only value not taken from the summary.
 */
internal fun PhysicalSummary.buildSvModel(userID: String): PhysicalSummarySvModel {
    val daily = dailyActivityRelatedData
    // The metadata date goes through toSystemZonedDateTime and then formatRookDateTime. Every
    // granular item date in both server builders uses this same pair of calls, so all date fields
    // are formatted the same way.
    val dateTime = daily.metadata.dateTime.toSystemZonedDateTime().formatRookDateTime()
    // sourceOfData is passed through as it is, with no mapping.
    val sourceOfData = daily.metadata.sourceOfData

    val distance = daily.distanceData
    val stepsPerDayNumber = distance.stepsPerDayNumber
    // Each step item keeps its interval length and step count and only has its date reformatted.
    // ifEmpty { null } sends null in place of an empty list: a null source list or one with 0
    // items gives null, while a source with 3 items gives a list of 3 in the same order.
    val stepsGranularDataStepsPerHr = distance?.stepsGranularDataStepsPerHr?.map {
        StepsGranularDataStepsPerHrSvModel(
            dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = it.intervalDurationSeconds,
            steps = it.steps
        )
    }?.ifEmpty { null }
    val activeStepsPerDayNumber = distance?.activeStepsPerDayNumber
    // Active steps use their own server item type with the same three fields as the step items
    // above, so the two series stay separate in the model.
    val activeStepsGranularDataStepsPerHr = distance?.activeStepsGranularDataStepsPerHr?.map {
        ActiveStepsGranularDataStepsPerHrSvModel(
            dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = it.intervalDurationSeconds,
            steps = it.steps
        )
    }?.ifEmpty { null }
    // Walked distance is sent as a scalar only; traveled distance also gets a per-interval list
    // just below.
    val walkedDistanceMeters = distance?.walkedDistanceMeters
    val traveledDistanceMeters = distance?.traveledDistanceMeters
    val traveledDistanceGranularDataMeters = distance?.traveledDistanceGranularDataMeters?.map {
        TraveledDistanceGranularDataMetersSvModel(
            dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = it.intervalDurationSeconds,
            traveledDistanceMeters = it.traveledDistanceMeters
        )
    }?.ifEmpty { null }
    val floorsClimbedNumber = distance?.floorsClimbedNumber
    // Floor items keep floorsClimbed for each interval along with the interval length.
    val floorsClimbedGranularDataFloors = distance?.floorsClimbedGranularDataFloors?.map {
        FloorsClimbedGranularDataFloorsSvModel(
            dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = it.intervalDurationSeconds,
            floorsClimbed = it.floorsClimbed
        )
    }?.ifEmpty { null }
    // The six elevation scalars are copied unchanged. Gain and loss are not recomputed from the
    // granular elevationChange items below, so the totals and the series can disagree if the
    // source does.
    val elevationAvgAltitudeMeters = distance?.elevationAvgAltitudeMeters
    val elevationMinimumAltitudeMeters = distance?.elevationMinimumAltitudeMeters
    val elevationMaxAltitudeMeters = distance?.elevationMaxAltitudeMeters
    val elevationLossActualAltitudeMeters = distance?.elevationLossActualAltitudeMeters
    val elevationGainActualAltitudeMeters = distance?.elevationGainActualAltitudeMeters
    val elevationPlannedGainMeters = distance?.elevationPlannedGainMeters
    // Each elevation item keeps its elevationChange and interval length; only the date is
    // reformatted.
    val elevationGranularDataMeters = distance?.elevationGranularDataMeters?.map {
        ElevationGranularDataMetersSvModel(
            dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = it.intervalDurationSeconds,
            elevationChange = it.elevationChange
        )
    }?.ifEmpty { null }
    // The four swimming scalars are copied as they are, and the swimming series follows the same
    // null-or-nonempty rule.
    val swimmingStrokesNumber = distance?.swimmingStrokesNumber
    val swimmingNumLapsNumber = distance?.swimmingNumLapsNumber
    val swimmingPoolLengthMeters = distance?.swimmingPoolLengthMeters
    val swimmingTotalDistanceMeters = distance?.swimmingTotalDistanceMeters
    val swimmingDistanceGranularDataMeters = distance?.swimmingDistanceGranularDataMeters?.map {
        SwimmingDistanceGranularDataMetersSvModel(
            dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = it.intervalDurationSeconds,
            swimmingDistanceMeters = it.swimmingDistanceMeters
        )
    }?.ifEmpty { null }

    // Oxygenation items go through the helper mappers toSaturationModel and toVo2Model rather than
    // inline constructors, so the date handling for these items lives in those helpers.
    val oxygenationData = daily.oxygenationData
    val saturationAvgPercentage = oxygenationData?.saturationAvgPercentage
    val saturationGranularDataPercentage =
        oxygenationData?.saturationGranularDataPercentage?.map { it.toSaturationModel() }?.ifEmpty { null }
    val vo2MaxMlPerMinPerKg = oxygenationData?.vo2MaxMlPerMinPerKg
    val vo2GranularDataMlPerMin =
        oxygenationData?.vo2GranularDataMlPerMin?.map { it.toVo2Model() }?.ifEmpty { null }

    // The six duration fields are copied separately. No total is checked against their sum.
    val activityData = daily.activityData
    val activeSeconds = activityData?.activeSeconds
    val restSeconds = activityData?.restSeconds
    val lowIntensitySeconds = activityData?.lowIntensitySeconds
    val moderateIntensitySeconds = activityData?.moderateIntensitySeconds
    val vigorousIntensitySeconds = activityData?.vigorousIntensitySeconds
    val inactivitySeconds = activityData?.inactivitySeconds
    // Activity-level items carry no interval length, only a date and a level, so each server item
    // has two fields.
    val activityLevelGranularDataNumber = activityData?.activityLevelGranularDataNumber?.map {
        ActivityLevelGranularDataNumberSvModel(
            dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            activityLevel = it.activityLevel
        )
    }?.ifEmpty { null }
    // continuousInactivePeriodsNumber is read after the granular list, but the order does not
    // matter because every argument is named.
    val continuousInactivePeriodsNumber = activityData?.continuousInactivePeriodsNumber

    // Calories have no granular series in any builder here; only the four totals are sent.
    val caloriesData = daily.caloriesData
    val caloriesNetIntakeKilocalories = caloriesData?.caloriesNetIntakeKilocalories
    val caloriesExpenditureKilocalories = caloriesData?.caloriesExpenditureKilocalories
    val caloriesNetActiveKilocalories = caloriesData?.caloriesNetActiveKilocalories
    val caloriesBasalMetabolicRateKilocalories = caloriesData?.caloriesBasalMetabolicRateKilocalories

    // The heart rate scalars are copied, and the three heart-rate series are each mapped by their
    // own helper and then checked with ifEmpty.
    val heartRateData = daily.heartRateData
    val hrMaxBpm = heartRateData?.hrMaxBpm
    val hrMinimumBpm = heartRateData?.hrMinimumBpm
    val hrAvgBpm = heartRateData?.hrAvgBpm
    val hrRestingBpm = heartRateData?.hrRestingBpm
    val hrGranularDataBpm = heartRateData?.hrGranularDataBpm?.map { it.toBpmModel() }?.ifEmpty { null }
    val hrvAvgRmssdNumber = heartRateData?.hrvAvgRmssdNumber
    val hrvAvgSdnnNumber = heartRateData?.hrvAvgSdnnNumber
    // The two variability series map through different helpers, toSdnnModelEmpty and toRmssdModel,
    // so a change to one does not affect the other.
    val hrvSdnnGranularDataNumber = heartRateData?.hrvSdnnGranularDataNumber?.map { it.toSdnnModelEmpty() }?.ifEmpty { null }
    val hrvRmssdGranularDataNumber = heartRateData?.hrvRmssdGranularDataNumber?.map { it.toRmssdModel() }?.ifEmpty { null }

    val stressData = daily.stressData
    val stressAtRestDurationSeconds = stressData?.stressAtRestDurationSeconds
    val stressDurationSeconds = stressData?.stressDurationSeconds
    val lowStressDurationSeconds = stressData?.lowStressDurationSeconds
    val mediumStressDurationSeconds = stressData?.mediumStressDurationSeconds
    val highStressDurationSeconds = stressData?.highStressDurationSeconds
    // Stress items carry a date and a score but no interval length.
    val stressGranularDataScoreNumber = stressData?.stressGranularDataScoreNumber?.map {
        StressGranularDataScoreNumberSvModel(
            dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            stressScore = it.stressScore
        )
    }?.ifEmpty { null }
    val stressAvgLevelNumber = stressData?.stressAvgLevelNumber
    val stressMaxLevelNumber = stressData?.stressMaxLevelNumber

    // Arguments are passed by name, so their order here need not match the constructor's. A field
    // left out would fall back to a default declared by the constructor, or would fail to compile
    // if it has none.
    return PhysicalSummarySvModel(
        userID = userID,
        dateTime = dateTime,
        sourceOfData = sourceOfData,
        stepsPerDayNumber = stepsPerDayNumber,
        stepsGranularDataStepsPerHr = stepsGranularDataStepsPerHr,
        activeStepsPerDayNumber = activeStepsPerDayNumber,
        activeStepsGranularDataStepsPerHr = activeStepsGranularDataStepsPerHr,
        walkedDistanceMeters = walkedDistanceMeters,
        traveledDistanceMeters = traveledDistanceMeters,
        traveledDistanceGranularDataMeters = traveledDistanceGranularDataMeters,
        floorsClimbedNumber = floorsClimbedNumber,
        floorsClimbedGranularDataFloors = floorsClimbedGranularDataFloors,
        elevationAvgAltitudeMeters = elevationAvgAltitudeMeters,
        elevationMinimumAltitudeMeters = elevationMinimumAltitudeMeters,
        elevationMaxAltitudeMeters = elevationMaxAltitudeMeters,
        elevationLossActualAltitudeMeters = elevationLossActualAltitudeMeters,
        elevationGainActualAltitudeMeters = elevationGainActualAltitudeMeters,
        elevationPlannedGainMeters = elevationPlannedGainMeters,
        elevationGranularDataMeters = elevationGranularDataMeters,
        swimmingStrokesNumber = swimmingStrokesNumber,
        swimmingNumLapsNumber = swimmingNumLapsNumber,
        swimmingPoolLengthMeters = swimmingPoolLengthMeters,
        swimmingTotalDistanceMeters = swimmingTotalDistanceMeters,
        swimmingDistanceGranularDataMeters = swimmingDistanceGranularDataMeters,
        saturationAvgPercentage = saturationAvgPercentage,
        saturationGranularDataPercentage = saturationGranularDataPercentage,
        vo2MaxMlPerMinPerKg = vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = vo2GranularDataMlPerMin,
        activeSeconds = activeSeconds,
        restSeconds = restSeconds,
        lowIntensitySeconds = lowIntensitySeconds,
        moderateIntensitySeconds = moderateIntensitySeconds,
        vigorousIntensitySeconds = vigorousIntensitySeconds,
        inactivitySeconds = inactivitySeconds,
        activityLevelGranularDataNumber = activityLevelGranularDataNumber,
        continuousInactivePeriodsNumber = continuousInactivePeriodsNumber,
        caloriesNetIntakeKilocalories = caloriesNetIntakeKilocalories,
        caloriesExpenditureKilocalories = caloriesExpenditureKilocalories,
        caloriesNetActiveKilocalories = caloriesNetActiveKilocalories,
        caloriesBasalMetabolicRateKilocalories = caloriesBasalMetabolicRateKilocalories,
        hrMaxBpm = hrMaxBpm,
        hrMinimumBpm = hrMinimumBpm,
        hrAvgBpm = hrAvgBpm,
        hrRestingBpm = hrRestingBpm,
        hrGranularDataBpm = hrGranularDataBpm,
        hrvAvgRmssdNumber = hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = hrvAvgSdnnNumber,
        hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber,
        hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber,
        stressAtRestDurationSeconds = stressAtRestDurationSeconds,
        stressDurationSeconds = stressDurationSeconds,
        lowStressDurationSeconds = lowStressDurationSeconds,
        mediumStressDurationSeconds = mediumStressDurationSeconds,
        highStressDurationSeconds = highStressDurationSeconds,
        stressGranularDataScoreNumber = stressGranularDataScoreNumber,
        stressAvgLevelNumber = stressAvgLevelNumber,
        stressMaxLevelNumber = stressMaxLevelNumber
    )
}

/**
 * Rebuilds the server model from a stored bundle. userID, the date and every scalar come from
 * physicalSummary, and each granular series comes from the bundle's own lists. These lists are
 * mapped without safe calls, so they are non-null here, and ifEmpty { null } is the only way a
 * series becomes null; a stored series with 0 items is sent as null. Saturation, VO2, heart rate
 * and both variability series go through the FromRecord mappers, and the other series are built
 * inline.
 */
internal fun CompletePhysicalSummary.buildSvModelFromBundle(): PhysicalSummarySvModel {
    // The stored summary supplies userID, so unlike the other two builders this one takes no
    // userID parameter.
    val summary = physicalSummary
    // The stored dateTime goes through the same toSystemZonedDateTime and formatRookDateTime pair
    // as in buildSvModel. When the summary was written by buildRecord, it holds epoch
    // milliseconds, so only millisecond precision remains.
    return PhysicalSummarySvModel(
        userID = summary.userID,
        dateTime = summary.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = summary.sourceOfData,
        stepsPerDayNumber = summary.stepsPerDayNumber,
        stepsGranularDataStepsPerHr = stepsGranularDataStepsPerHr.map { item ->
            StepsGranularDataStepsPerHrSvModel(
                dateTime = item.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = item.intervalDurationSeconds,
                steps = item.steps
            )
        }.ifEmpty { null },
        activeStepsPerDayNumber = summary.activeStepsPerDayNumber,
        activeStepsGranularDataStepsPerHr = activeStepsGranularDataStepsPerHr.map { item ->
            ActiveStepsGranularDataStepsPerHrSvModel(
                dateTime = item.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = item.intervalDurationSeconds,
                steps = item.steps
            )
        }.ifEmpty { null },
        walkedDistanceMeters = summary.walkedDistanceMeters,
        traveledDistanceMeters = summary.traveledDistanceMeters,
        traveledDistanceGranularDataMeters = traveledDistanceGranularDataMeters.map { item ->
            TraveledDistanceGranularDataMetersSvModel(
                dateTime = item.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = item.intervalDurationSeconds,
                traveledDistanceMeters = item.traveledDistanceMeters
            )
        }.ifEmpty { null },
        floorsClimbedNumber = summary.floorsClimbedNumber,
        floorsClimbedGranularDataFloors = floorsClimbedGranularDataFloors.map { item ->
            FloorsClimbedGranularDataFloorsSvModel(
                dateTime = item.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = item.intervalDurationSeconds,
                floorsClimbed = item.floorsClimbed
            )
        }.ifEmpty { null },
        elevationAvgAltitudeMeters = summary.elevationAvgAltitudeMeters,
        elevationMinimumAltitudeMeters = summary.elevationMinimumAltitudeMeters,
        elevationMaxAltitudeMeters = summary.elevationMaxAltitudeMeters,
        elevationLossActualAltitudeMeters = summary.elevationLossActualAltitudeMeters,
        elevationGainActualAltitudeMeters = summary.elevationGainActualAltitudeMeters,
        elevationPlannedGainMeters = summary.elevationPlannedGainMeters,
        elevationGranularDataMeters = elevationGranularDataMeters.map { item ->
            ElevationGranularDataMetersSvModel(
                dateTime = item.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = item.intervalDurationSeconds,
                elevationChange = item.elevationChange
            )
        }.ifEmpty { null },
        swimmingStrokesNumber = summary.swimmingStrokesNumber,
        swimmingNumLapsNumber = summary.swimmingNumLapsNumber,
        swimmingPoolLengthMeters = summary.swimmingPoolLengthMeters,
        swimmingTotalDistanceMeters = summary.swimmingTotalDistanceMeters,
        swimmingDistanceGranularDataMeters = swimmingDistanceGranularDataMeters.map { item ->
            SwimmingDistanceGranularDataMetersSvModel(
                dateTime = item.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = item.intervalDurationSeconds,
                swimmingDistanceMeters = item.swimmingDistanceMeters
            )
        }.ifEmpty { null },
        saturationAvgPercentage = summary.saturationAvgPercentage,
        saturationGranularDataPercentage = saturationGranularDataPercentage.map { item ->
            item.toSaturationModelFromRecord()
        }.ifEmpty { null },
        vo2MaxMlPerMinPerKg = summary.vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = vo2GranularDataMlPerMin.map { item ->
            item.toVo2ModelFromRecord()
        }.ifEmpty { null },
        activeSeconds = summary.activeSeconds,
        restSeconds = summary.restSeconds,
        lowIntensitySeconds = summary.lowIntensitySeconds,
        moderateIntensitySeconds = summary.moderateIntensitySeconds,
        vigorousIntensitySeconds = summary.vigorousIntensitySeconds,
        inactivitySeconds = summary.inactivitySeconds,
        activityLevelGranularDataNumber = activityLevelGranularDataNumber.map { item ->
            ActivityLevelGranularDataNumberSvModel(
                dateTime = item.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                activityLevel = item.activityLevel
            )
        }.ifEmpty { null },
        continuousInactivePeriodsNumber = summary.continuousInactivePeriodsNumber,
        caloriesNetIntakeKilocalories = summary.caloriesNetIntakeKilocalories,
        caloriesExpenditureKilocalories = summary.caloriesExpenditureKilocalories,
        caloriesNetActiveKilocalories = summary.caloriesNetActiveKilocalories,
        caloriesBasalMetabolicRateKilocalories = summary.caloriesBasalMetabolicRateKilocalories,
        hrMaxBpm = summary.hrMaxBpm,
        hrMinimumBpm = summary.hrMinimumBpm,
        hrAvgBpm = summary.hrAvgBpm,
        hrRestingBpm = summary.hrRestingBpm,
        hrGranularDataBpm = hrGranularDataBpm.map { item ->
            item.toBpmModelFromRecord()
        }.ifEmpty { null },
        hrvAvgRmssdNumber = summary.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = summary.hrvAvgSdnnNumber,
        hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber.map { item ->
            item.toSdnnModelFromRecord()
        }.ifEmpty { null },
        hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber.map { item ->
            item.toRmssdModelFromRecord()
        }.ifEmpty { null },
        stressAtRestDurationSeconds = summary.stressAtRestDurationSeconds,
        stressDurationSeconds = summary.stressDurationSeconds,
        lowStressDurationSeconds = summary.lowStressDurationSeconds,
        mediumStressDurationSeconds = summary.mediumStressDurationSeconds,
        highStressDurationSeconds = summary.highStressDurationSeconds,
        stressGranularDataScoreNumber = stressGranularDataScoreNumber.map { item ->
            StressGranularDataScoreNumberSvModel(
                dateTime = item.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                stressScore = item.stressScore
            )
        }.ifEmpty { null },
        stressAvgLevelNumber = summary.stressAvgLevelNumber,
        stressMaxLevelNumber = summary.stressMaxLevelNumber
    )
}
