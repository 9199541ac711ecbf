/*
 * Converts physical-activity events between three shapes: the in-memory PhysicalEvent, a flat
 * stored PhysicalEventEntity, and the server PhysicalEventSvModel. toEntity flattens only the
 * summary values into the row, with epoch-millisecond times and pipe-joined strings for velocity
 * vectors and positions. The two toSvModel functions build the same server model, one from the
 * in-memory event and one from a CompletePhysicalEvent that pairs a stored row with its separately
 * held granular rows. Both server paths format every timestamp with toSystemZonedDateTime then
 * formatRookDateTime, send an empty granular list as null, and wrap single velocity or position
 * values in one-element lists. The stored path reads the pipe strings back with
 * parseVelocityVector and parseLatLng, so the format toEntity writes and the one those parsers
 * read must stay in step.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.PhysicalEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.ActivityLevelGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.CadenceGranularDataRpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.ElevationGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.FloorsClimbedGranularDataFloorsSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.LapGranularDataLapsNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.PositionGranularDataLatLngDegSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.PositionLatLngDegSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.PowerGranularDataWattsNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SpeedGranularDataMetersPerSecondSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.StepsGranularDataStepsPerMinSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SwimmingDistanceGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TorqueGranularDataNewtonMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TraveledDistanceGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TssGranularData1To500ScoreNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.VelocityVectorSpeedAndDirectionSvModel
import java.time.Instant

/**
 * Builds the stored row from summary values only: none of the activity's granular series (steps,
 * heart rate, speed, position samples and so on) is passed to PhysicalEventEntity.
 * CompletePhysicalEvent.toSvModel therefore takes those series from the wrapper's own lists rather
 * than from the row. userID is copied in as given, and dateTime plus activity start and end are
 * stored as epoch milliseconds from toEpochMilli.
 */
internal fun PhysicalEvent.toEntity(userID: String): PhysicalEventEntity {
    // Short aliases for each sub-group of activity. Every group is dereferenced with a plain dot,
    // never a safe call, so the groups themselves are non-null; only their individual values may
    // be null, as the ?.let calls further down show.
    val md = activity.metadata
    val m = activity.activityData
    val cal = activity.caloriesData
    val d = activity.distanceData
    val h = activity.heartRateData
    // Velocity vectors from this group are stored as "speed|direction" strings, not as objects. A
    // speed of 2.5 gives a string starting "2.5|" followed by the direction's string form. The
    // CompletePhysicalEvent mapping reads these strings back with parseVelocityVector, so
    // the two sides must agree on this format.
    val mv = activity.movementData
    // Power keeps only its average and maximum here; the power granular series is not part of the
    // row.
    val p = activity.powerData
    // Start, centroid and end positions are written with toPipeString, and a null position stays
    // null instead of becoming a string. The stored text is later handed to parseLatLng in the
    // complete mapping, so any change to the written layout has to be matched there.
    val pos = activity.positionData
    val o = activity.oxygenationData
    // Stress durations and levels are copied unchanged; the TSS granular series from this group is
    // not stored in the row.
    val s = activity.stressData

    // The id comes from createEventId, the same id the granular rows are stored under as ownerId.
    return PhysicalEventEntity(
        id = createEventId(),
        dateTime = activity.metadata.dateTime.toEpochMilli(),
        userID = userID,
        // metadata
        sourceOfData = md.sourceOfData,
        wasTheUserUnderPhysicalActivity = md.wasTheUserUnderPhysicalActivity,
        // activityData
        activityStartTimeDateTime = m.activityStartTimeDateTime.toEpochMilli(),
        activityEndTimeDateTime = m.activityEndTimeDateTime.toEpochMilli(),
        activityDurationSeconds = m.activityDurationSeconds,
        activityTypeName = m.activityTypeName,
        activeSeconds = m.activeSeconds,
        restSeconds = m.restSeconds,
        lowIntensitySeconds = m.lowIntensitySeconds,
        moderateIntensitySeconds = m.moderateIntensitySeconds,
        vigorousIntensitySeconds = m.vigorousIntensitySeconds,
        inactivitySeconds = m.inactivitySeconds,
        continuousInactivePeriodsNumber = m.continuousInactivePeriodsNumber,
        activityStrainLevelNumber = m.activityStrainLevelNumber,
        activityWorkKilojoules = m.activityWorkKilojoules,
        activityEnergyKilojoules = m.activityEnergyKilojoules,
        activityEnergyPlannedKilojoules = m.activityEnergyPlannedKilojoules,
        // caloriesData
        caloriesNetIntakeKilocalories = cal.caloriesNetIntakeKilocalories,
        caloriesExpenditureKilocalories = cal.caloriesExpenditureKilocalories,
        caloriesNetActiveKilocalories = cal.caloriesNetActiveKilocalories,
        caloriesBasalMetabolicRateKilocalories = cal.caloriesBasalMetabolicRateKilocalories,
        fatPercentageOfCaloriesPercentage = cal.fatPercentageOfCaloriesPercentage,
        carbohydratePercentageOfCaloriesPercentage = cal.carbohydratePercentageOfCaloriesPercentage,
        proteinPercentageOfCaloriesPercentage = cal.proteinPercentageOfCaloriesPercentage,
        // distanceData
        stepsNumber = d.stepsNumber,
        walkedDistanceMeters = d.walkedDistanceMeters,
        traveledDistanceMeters = d.traveledDistanceMeters,
        floorsClimbedNumber = d.floorsClimbedNumber,
        elevationAvgAltitudeMeters = d.elevationAvgAltitudeMeters,
        elevationMinimumAltitudeMeters = d.elevationMinimumAltitudeMeters,
        elevationMaxAltitudeMeters = d.elevationMaxAltitudeMeters,
        elevationLossActualAltitudeMeters = d.elevationLossActualAltitudeMeters,
        elevationGainActualAltitudeMeters = d.elevationGainActualAltitudeMeters,
        elevationPlannedGainMeters = d.elevationPlannedGainMeters,
        swimmingNumStrokesNumber = d.swimmingNumStrokesNumber,
        swimmingNumLapsNumber = d.swimmingNumLapsNumber,
        swimmingPoolLengthMeters = d.swimmingPoolLengthMeters,
        swimmingTotalDistanceMeters = d.swimmingTotalDistanceMeters,
        // heartRateData
        hrMaxBpm = h.hrMaxBpm,
        hrMinimumBpm = h.hrMinimumBpm,
        hrAvgBpm = h.hrAvgBpm,
        hrRestingBpm = h.hrRestingBpm,
        hrvAvgRmssdNumber = h.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = h.hrvAvgSdnnNumber,
        // movementData
        speedNormalizedMetersPerSecond = mv.speedNormalizedMetersPerSecond,
        speedAvgMetersPerSecond = mv.speedAvgMetersPerSecond,
        speedMaxMetersPerSecond = mv.speedMaxMetersPerSecond,
        velocityVectorAvgSpeedAndDirection = mv.velocityVectorAvgSpeedAndDirection?.let { v ->
            "${v.speedMetersPerSecond}|${v.direction}"
        },
        velocityVectorMaxSpeedAndDirection = mv.velocityVectorMaxSpeedAndDirection?.let { v ->
            "${v.speedMetersPerSecond}|${v.direction}"
        },
        paceAvgMinutesPerKilometer = mv.paceAvgMinutesPerKilometer,
        paceMaxMinutesPerKilometer = mv.paceMaxMinutesPerKilometer,
        cadenceAvgRpm = mv.cadenceAvgRpm,
        cadenceMaxRpm = mv.cadenceMaxRpm,
        torqueAvgNewtonMeters = mv.torqueAvgNewtonMeters,
        torqueMaxNewtonMeters = mv.torqueMaxNewtonMeters,
        // powerData
        powerAvgWattsNumber = p.powerAvgWattsNumber,
        powerMaxWattsNumber = p.powerMaxWattsNumber,
        // positionData
        positionStartLatLngDeg = pos.positionStartLatLngDeg?.toPipeString(),
        positionCentroidLatLngDeg = pos.positionCentroidLatLngDeg?.toPipeString(),
        positionEndLatLngDeg = pos.positionEndLatLngDeg?.toPipeString(),
        positionPolylineMapDataSummaryString = pos.positionPolylineMapDataSummaryString,
        // oxygenationData
        saturationAvgPercentage = o.saturationAvgPercentage,
        vo2MaxMlPerMinPerKg = o.vo2MaxMlPerMinPerKg,
        // stressData
        stressAtRestDurationSeconds = s.stressAtRestDurationSeconds,
        stressDurationSeconds = s.stressDurationSeconds,
        lowStressDurationSeconds = s.lowStressDurationSeconds,
        mediumStressDurationSeconds = s.mediumStressDurationSeconds,
        highStressDurationSeconds = s.highStressDurationSeconds,
        stressAvgLevelNumber = s.stressAvgLevelNumber,
        stressMaxLevelNumber = s.stressMaxLevelNumber
    )
}

/**
 * Builds the server model straight from the in-memory event, without going through storage. Unlike
 * toEntity it carries every granular series: each one is mapped element by element and then passed
 * through ifEmpty { null }, so a missing list and an empty list both reach the server as null,
 * while a list of three entries becomes three server entries in the same order. powerGranularData
 * alone drops null entries with filterNotNull before mapping, so a list made only of nulls also
 * ends up as null.
 */
internal fun PhysicalEvent.toSvModel(userID: String): PhysicalEventSvModel {
    // Same group aliases as in toEntity. Here userID comes from the caller, while the stored path
    // takes it from the entity. Heart-rate, HRV, saturation and VO2 series go through the helper
    // converters toBpmModel, toSdnnModel, toRmssdModel, toSaturationModel and toVo2Model instead
    // of inline constructors.
    val md = activity.metadata
    val ad = activity.activityData
    val cd = activity.caloriesData
    val dd = activity.distanceData
    val hr = activity.heartRateData
    val mv = activity.movementData
    val pd = activity.powerData
    val pos = activity.positionData
    val o2 = activity.oxygenationData
    val stress = activity.stressData

    // Each timestamp goes through toSystemZonedDateTime and then formatRookDateTime. The server model
    // receives formatted strings, not Instants.
    return PhysicalEventSvModel(
        userID = userID,
        dateTime = activity.metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = md.sourceOfData,
        activityStartDatetime = ad.activityStartTimeDateTime.toSystemZonedDateTime().formatRookDateTime(),
        activityEndDatetime = ad.activityEndTimeDateTime.toSystemZonedDateTime().formatRookDateTime(),
        activityDurationSeconds = activity.activityData.activityDurationSeconds,
        wasTheUserUnderPhysicalActivity = md.wasTheUserUnderPhysicalActivity,
        activityLevelGranularDataNumber = ad.activityLevelGranularDataNumber?.map {
            // Activity-level entries take two positional arguments, the formatted timestamp and
            // then activityLevel; no interval duration is passed for this series.
            ActivityLevelGranularDataNumberSvModel(it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.activityLevel)
        }?.ifEmpty { null },
        activeSeconds = ad.activeSeconds,
        restSeconds = ad.restSeconds,
        lowIntensitySeconds = ad.lowIntensitySeconds,
        moderateIntensitySeconds = ad.moderateIntensitySeconds,
        vigorousIntensitySeconds = ad.vigorousIntensitySeconds,
        inactivitySeconds = ad.inactivitySeconds,
        continuousInactivePeriodsNumber = ad.continuousInactivePeriodsNumber,
        activityStrainLevelNumber = ad.activityStrainLevelNumber,
        activityWorkKilojoules = ad.activityWorkKilojoules,
        activityEnergyKilojoules = ad.activityEnergyKilojoules,
        activityEnergyPlannedKilojoules = ad.activityEnergyPlannedKilojoules,
        activityTypeName = ad.activityTypeName,
        // caloriesData
        caloriesNetIntakeKilocalories = cd.caloriesNetIntakeKilocalories,
        caloriesExpenditureKilocalories = cd.caloriesExpenditureKilocalories,
        caloriesNetActiveKilocalories = cd.caloriesNetActiveKilocalories,
        caloriesBasalMetabolicRateKilocalories = cd.caloriesBasalMetabolicRateKilocalories,
        fatPercentageOfCaloriesPercentage = cd.fatPercentageOfCaloriesPercentage,
        carbohydratePercentageOfCaloriesPercentage = cd.carbohydratePercentageOfCaloriesPercentage,
        proteinPercentageOfCaloriesPercentage = cd.proteinPercentageOfCaloriesPercentage,
        // distanceData
        stepsNumber = dd.stepsNumber,
        stepsGranularDataStepsPerMin = dd.stepsGranularDataStepsPerMin?.map {
            // Arguments are positional, so their order must match the server constructor:
            // formatted timestamp, interval duration in seconds, then step count. If two
            // neighbouring parameters share a type, reordering either side would swap their values
            // without a compile error.
            StepsGranularDataStepsPerMinSvModel(
                it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.steps
            )
        }?.ifEmpty { null },
        walkedDistanceMeters = dd.walkedDistanceMeters,
        traveledDistanceMeters = dd.traveledDistanceMeters,
        traveledDistanceGranularDataMeters = dd.traveledDistanceGranularDataMeters?.map {
            // Positional like the steps entries: timestamp, durationSeconds, traveledDistanceMeters.
            TraveledDistanceGranularDataMetersSvModel(
                it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.traveledDistanceMeters
            )
        }?.ifEmpty { null },
        floorsClimbedNumber = dd.floorsClimbedNumber,
        floorsClimbedGranularDataFloorsNumber = dd.floorsClimbedGranularDataFloorsNumber?.map {
            // Positional like the steps entries: timestamp, durationSeconds, floorsClimbed.
            FloorsClimbedGranularDataFloorsSvModel(
                it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.floorsClimbed
            )
        }?.ifEmpty { null },
        elevationAvgAltitudeMeters = dd.elevationAvgAltitudeMeters,
        elevationMinimumAltitudeMeters = dd.elevationMinimumAltitudeMeters,
        elevationMaxAltitudeMeters = dd.elevationMaxAltitudeMeters,
        elevationLossActualAltitudeMeters = dd.elevationLossActualAltitudeMeters,
        elevationGainActualAltitudeMeters = dd.elevationGainActualAltitudeMeters,
        elevationPlannedGainMeters = dd.elevationPlannedGainMeters,
        elevationGranularDataMeters = dd.elevationGranularDataMeters?.map {
            // Positional like the steps entries: timestamp, durationSeconds, elevationChange.
            ElevationGranularDataMetersSvModel(
                it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.elevationChange
            )
        }?.ifEmpty { null },
        swimmingNumStrokesNumber = dd.swimmingNumStrokesNumber,
        swimmingNumLapsNumber = dd.swimmingNumLapsNumber,
        swimmingPoolLengthMeters = dd.swimmingPoolLengthMeters,
        swimmingTotalDistanceMeters = dd.swimmingTotalDistanceMeters,
        swimmingDistanceGranularDataMeters = dd.swimmingDistanceGranularDataMeters?.map {
            // Swimming entries use the same positional order as steps: timestamp, duration, then
            // swimmingDistanceMeters.
            SwimmingDistanceGranularDataMetersSvModel(it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.swimmingDistanceMeters)
        }?.ifEmpty { null },
        // heartRateData
        hrMaxBpm = hr.hrMaxBpm,
        hrMinimumBpm = hr.hrMinimumBpm,
        hrAvgBpm = hr.hrAvgBpm,
        hrRestingBpm = hr.hrRestingBpm,
        hrGranularDataBpm = hr.hrGranularDataBpm?.map { it.toBpmModel() }?.ifEmpty { null },
        hrvAvgRmssdNumber = hr.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = hr.hrvAvgSdnnNumber,
        hrvSdnnGranularDataNumber = hr.hrvSdnnGranularDataNumber?.map { it.toSdnnModel() }?.ifEmpty { null },
        hrvRmssdGranularDataNumber = hr.hrvRmssdGranularDataNumber?.map { it.toRmssdModel() }?.ifEmpty { null },
        // movementData
        speedNormalizedMetersPerSecond = mv.speedNormalizedMetersPerSecond,
        speedAvgMetersPerSecond = mv.speedAvgMetersPerSecond,
        speedMaxMetersPerSecond = mv.speedMaxMetersPerSecond,
        speedGranularDataMetersPerSecond = mv.speedGranularDataMetersPerSecond?.map {
            // Speed entries are positional: timestamp, duration, speedMetersPerSecond. An empty
            // source list gives null, not an empty list.
            SpeedGranularDataMetersPerSecondSvModel(
                it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.speedMetersPerSecond
            )
        }?.ifEmpty { null },
        velocityVectorAvgSpeedAndDirection = mv.velocityVectorAvgSpeedAndDirection?.let {
            // The server field takes a list, so the single average vector is wrapped with its
            // speed and direction as separate values, not the pipe string toEntity uses. A null
            // vector leaves the field null. No ifEmpty is needed, because listOf with one item is
            // never empty.
            listOf(VelocityVectorSpeedAndDirectionSvModel(it.speedMetersPerSecond, it.direction))
        },
        velocityVectorMaxSpeedAndDirection = mv.velocityVectorMaxSpeedAndDirection?.let {
            // The maximum vector gets the same one-element wrapping, and null stays null.
            listOf(VelocityVectorSpeedAndDirectionSvModel(it.speedMetersPerSecond, it.direction))
        },
        paceAvgMinutesPerKilometer = mv.paceAvgMinutesPerKilometer,
        paceMaxMinutesPerKilometer = mv.paceMaxMinutesPerKilometer,
        cadenceAvgRpm = mv.cadenceAvgRpm,
        cadenceMaxRpm = mv.cadenceMaxRpm,
        cadenceGranularDataRpm = mv.cadenceGranularDataRpm?.map {
            // Cadence entries are positional: timestamp, duration, then cadenceRpm.
            CadenceGranularDataRpmSvModel(
                it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.cadenceRpm
            )
        }?.ifEmpty { null },
        torqueAvgNewtonMeters = mv.torqueAvgNewtonMeters,
        torqueMaxNewtonMeters = mv.torqueMaxNewtonMeters,
        torqueGranularDataNewtonMeters = mv.torqueGranularDataNewtonMeters?.map {
            // Torque entries are positional: timestamp, duration, then torqueNewtonMeters.
            TorqueGranularDataNewtonMetersSvModel(it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.torqueNewtonMeters)
        }?.ifEmpty { null },
        lapGranularDataLapsNumber = mv.lapGranularDataLapsNumber?.map {
            // Positional like the steps entries: timestamp, durationSeconds, laps.
            LapGranularDataLapsNumberSvModel(
                it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.laps
            )
        }?.ifEmpty { null },
        // powerData
        powerAvgWattsNumber = pd.powerAvgWattsNumber,
        powerMaxWattsNumber = pd.powerMaxWattsNumber,
        powerGranularDataWattsNumber = pd.powerGranularData?.filterNotNull()?.map {
            // Positional like the steps entries: timestamp, durationSeconds, powerWatts.
            PowerGranularDataWattsNumberSvModel(
                it.dateTime.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.powerWatts
            )
        }?.ifEmpty { null },
        // positionData
        positionStartLatLngDeg = pos.positionStartLatLngDeg?.let { listOf(PositionLatLngDegSvModel(it.lat, it.lng)) },
        positionCentroidLatLngDeg = pos.positionCentroidLatLngDeg?.let { listOf(PositionLatLngDegSvModel(it.lat, it.lng)) },
        positionEndLatLngDeg = pos.positionEndLatLngDeg?.let { listOf(PositionLatLngDegSvModel(it.lat, it.lng)) },
        positionGranularDataLatLngDeg = pos.positionGranularDataLatLngDeg?.map {
            // Position samples hold dateTime as a String, which is parsed with Instant.parse
            // before formatting. For an entry with no timestamp, !! throws NullPointerException.
            // Text that is not an ISO-8601 instant makes Instant.parse throw
            // DateTimeParseException. Either exception ends the whole conversion, not just that
            // entry. The remaining arguments are positional: duration, lat, then lng.
            PositionGranularDataLatLngDegSvModel(Instant.parse(it.dateTime!!).toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.lat, it.lng)
        }?.ifEmpty { null },
        positionPolylineMapDataSummaryString = pos.positionPolylineMapDataSummaryString,
        // oxygenationData
        saturationAvgPercentage = o2.saturationAvgPercentage,
        saturationGranularDataPercentage = o2.saturationGranularDataPercentage?.map { it.toSaturationModel() }?.ifEmpty { null },
        vo2MaxMlPerMinPerKg = o2.vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = o2.vo2GranularDataMlPerMin?.map { it.toVo2Model() }?.ifEmpty { null },
        // stressData
        stressAtRestDurationSeconds = stress.stressAtRestDurationSeconds,
        stressDurationSeconds = stress.stressDurationSeconds,
        lowStressDurationSeconds = stress.lowStressDurationSeconds,
        mediumStressDurationSeconds = stress.mediumStressDurationSeconds,
        highStressDurationSeconds = stress.highStressDurationSeconds,
        tssGranularData1To500ScoreNumber = stress.tssGranularData1To500ScoreNumber?.map {
            // TSS timestamps are nullable on the source entry. !! turns a missing one into a
            // NullPointerException that aborts the whole mapping, while the stored path calls
            // toSystemZonedDateTime on its TSS timestamps without this check.
            TssGranularData1To500ScoreNumberSvModel(it.dateTime!!.toSystemZonedDateTime().formatRookDateTime(), it.intervalDurationSeconds, it.tss1To500Score)
        }?.ifEmpty { null },
        stressAvgLevelNumber = stress.stressAvgLevelNumber,
        stressMaxLevelNumber = stress.stressMaxLevelNumber
    )
}

/**
 * Rebuilds the server model from a stored event. The flat entity supplies the summary values and
 * userID, and each granular series comes from its own list on the wrapper. Those lists are mapped
 * without safe calls, so they are non-null here; each result is kept in a local and only passed
 * through ifEmpty { null } in the final constructor call, matching the in-memory path's rule that
 * an empty series is sent as null.
 */
internal fun CompletePhysicalEvent.toSvModel(): PhysicalEventSvModel {
    // wrapper and e refer to the same stored data, and the constructor below mixes e.x with
    // wrapper.physicalEvent.x for the same entity.
    val wrapper = this
    val e = wrapper.physicalEvent
    // Stored entries carry epoch milliseconds. toSystemZonedDateTime turns them back into a date-time
    // before formatting, where the in-memory path starts from an Instant instead.
    val activityLevelList = wrapper.activityLevel.map { al ->
        ActivityLevelGranularDataNumberSvModel(
            dateTime = al.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            activityLevel = al.activityLevel
        )
    }
    // Named arguments are used here, unlike the positional ones in the in-memory path, so the
    // argument order does not matter. An empty steps list is still kept as an empty list at this
    // point and only becomes null in the constructor.
    val stepsList = wrapper.steps.map { s ->
        StepsGranularDataStepsPerMinSvModel(
            dateTime = s.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = s.intervalDurationSeconds,
            steps = s.steps
        )
    }
    // Traveled-distance rows keep their duration and meters; only the timestamp is reformatted.
    val traveledDistanceList = wrapper.traveledDistance.map { td ->
        TraveledDistanceGranularDataMetersSvModel(
            dateTime = td.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = td.intervalDurationSeconds,
            traveledDistanceMeters = td.traveledDistanceMeters
        )
    }
    // Floors-climbed rows are copied field for field, with the timestamp formatted for the server.
    val floorsClimbedList = wrapper.floorsClimbed.map { fc ->
        FloorsClimbedGranularDataFloorsSvModel(
            dateTime = fc.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = fc.intervalDurationSeconds,
            floorsClimbed = fc.floorsClimbed
        )
    }
    // The stored elevationChange value goes into the field of the same name on the server model.
    val elevationList = wrapper.elevation.map { el ->
        ElevationGranularDataMetersSvModel(
            dateTime = el.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = el.intervalDurationSeconds,
            elevationChange = el.elevationChange
        )
    }
    // Swimming-distance rows keep duration and swimmingDistanceMeters, with the timestamp
    // formatted for the server.
    val swimmingList = wrapper.swimmingDistance.map { sd ->
        SwimmingDistanceGranularDataMetersSvModel(
            dateTime = sd.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = sd.intervalDurationSeconds,
            swimmingDistanceMeters = sd.swimmingDistanceMeters
        )
    }
    // Stored heart-rate rows go through toBpmModelFromRecord, not the toBpmModel used on in-memory
    // samples. The result feeds hrGranularDataBpm.
    val hrList = wrapper.hr.map { it.toBpmModelFromRecord() }
    // HRV rows use the matching FromRecord converters, one list for SDNN and one for RMSSD, each
    // emptied to null later.
    val hrvSdnnList = wrapper.hrvSdnn.map { it.toSdnnModelFromRecord() }
    val hrvRmssdList = wrapper.hrvRmssd.map { it.toRmssdModelFromRecord() }
    // The stored speedMetersPerSecond value goes into the server field of the same name.
    val speedList = wrapper.speed.map { sp ->
        SpeedGranularDataMetersPerSecondSvModel(
            dateTime = sp.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = sp.intervalDurationSeconds,
            speedMetersPerSecond = sp.speedMetersPerSecond
        )
    }
    // Cadence rows keep duration and cadenceRpm, with the timestamp formatted for the server.
    val cadenceList = wrapper.cadence.map { cad ->
        CadenceGranularDataRpmSvModel(
            dateTime = cad.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = cad.intervalDurationSeconds,
            cadenceRpm = cad.cadenceRpm
        )
    }
    // Torque rows keep duration and torqueNewtonMeters, with the timestamp formatted for the
    // server.
    val torqueList = wrapper.torque.map { tq ->
        TorqueGranularDataNewtonMetersSvModel(
            dateTime = tq.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = tq.intervalDurationSeconds,
            torqueNewtonMeters = tq.torqueNewtonMeters
        )
    }
    // The stored laps value goes into the server field of the same name.
    val lapList = wrapper.lap.map { lp ->
        LapGranularDataLapsNumberSvModel(
            dateTime = lp.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = lp.intervalDurationSeconds,
            laps = lp.laps
        )
    }
    // Stored power rows are mapped directly. This path has no filterNotNull step, unlike the
    // in-memory one, and an empty list again becomes null only in the constructor.
    val powerList = wrapper.power.map { pw ->
        PowerGranularDataWattsNumberSvModel(
            dateTime = pw.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = pw.intervalDurationSeconds,
            powerWatts = pw.powerWatts
        )
    }
    // Stored position rows do not go through Instant.parse or a null assertion as the in-memory
    // path does; their timestamp goes straight through toSystemZonedDateTime, and lat and lng are
    // copied as named fields.
    val positionList = wrapper.position.map { pos ->
        PositionGranularDataLatLngDegSvModel(
            dateTime = pos.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = pos.intervalDurationSeconds,
            lat = pos.lat,
            lng = pos.lng
        )
    }
    // Saturation rows use the FromRecord converter; an empty result is sent as null.
    val saturationList = wrapper.saturation.map { it.toSaturationModelFromRecord() }
    // VO2 rows use the FromRecord converter; an empty result is sent as null.
    val vo2List = wrapper.vo2.map { it.toVo2ModelFromRecord() }
    // Each stored TSS entry is copied with its timestamp, duration and tss1To500Score.
    val tssList = wrapper.tss.map { tss ->
        TssGranularData1To500ScoreNumberSvModel(
            dateTime = tss.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            intervalDurationSeconds = tss.intervalDurationSeconds,
            tss1To500Score = tss.tss1To500Score
        )
    }

    // Each granular local is passed through ifEmpty { null }, so an event with no stored cadence
    // rows, for example, sends cadenceGranularDataRpm as null. Velocity and position strings are
    // decoded with parseVelocityVector and parseLatLng: a null stored string stays null, and
    // otherwise the parsed value is wrapped in a one-element list, the same list shape the
    // in-memory path builds from objects.
    return PhysicalEventSvModel(
        userID = e.userID,
        dateTime = e.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = e.sourceOfData,
        wasTheUserUnderPhysicalActivity = e.wasTheUserUnderPhysicalActivity,
        activityStartDatetime = e.activityStartTimeDateTime.toSystemZonedDateTime().formatRookDateTime(),
        activityEndDatetime = wrapper.physicalEvent.activityEndTimeDateTime.toSystemZonedDateTime().formatRookDateTime(),
        activityDurationSeconds = wrapper.physicalEvent.activityDurationSeconds,
        activityTypeName = e.activityTypeName,
        // activityLevel
        activityLevelGranularDataNumber = activityLevelList.ifEmpty { null },
        activeSeconds = e.activeSeconds,
        restSeconds = e.restSeconds,
        lowIntensitySeconds = e.lowIntensitySeconds,
        moderateIntensitySeconds = e.moderateIntensitySeconds,
        vigorousIntensitySeconds = e.vigorousIntensitySeconds,
        inactivitySeconds = e.inactivitySeconds,
        continuousInactivePeriodsNumber = e.continuousInactivePeriodsNumber,
        activityStrainLevelNumber = e.activityStrainLevelNumber,
        activityWorkKilojoules = e.activityWorkKilojoules,
        activityEnergyKilojoules = e.activityEnergyKilojoules,
        activityEnergyPlannedKilojoules = e.activityEnergyPlannedKilojoules,
        // caloriesData
        caloriesNetIntakeKilocalories = e.caloriesNetIntakeKilocalories,
        caloriesExpenditureKilocalories = e.caloriesExpenditureKilocalories,
        caloriesNetActiveKilocalories = e.caloriesNetActiveKilocalories,
        caloriesBasalMetabolicRateKilocalories = e.caloriesBasalMetabolicRateKilocalories,
        fatPercentageOfCaloriesPercentage = e.fatPercentageOfCaloriesPercentage,
        carbohydratePercentageOfCaloriesPercentage = e.carbohydratePercentageOfCaloriesPercentage,
        proteinPercentageOfCaloriesPercentage = e.proteinPercentageOfCaloriesPercentage,
        // stepsData
        stepsNumber = e.stepsNumber,
        stepsGranularDataStepsPerMin = stepsList.ifEmpty { null },
        walkedDistanceMeters = e.walkedDistanceMeters,
        traveledDistanceMeters = e.traveledDistanceMeters,
        traveledDistanceGranularDataMeters = traveledDistanceList.ifEmpty { null },
        floorsClimbedNumber = wrapper.physicalEvent.floorsClimbedNumber,
        floorsClimbedGranularDataFloorsNumber = floorsClimbedList.ifEmpty { null },
        // elevationData
        elevationAvgAltitudeMeters = e.elevationAvgAltitudeMeters,
        elevationMinimumAltitudeMeters = e.elevationMinimumAltitudeMeters,
        elevationMaxAltitudeMeters = e.elevationMaxAltitudeMeters,
        elevationLossActualAltitudeMeters = e.elevationLossActualAltitudeMeters,
        elevationGainActualAltitudeMeters = e.elevationGainActualAltitudeMeters,
        elevationPlannedGainMeters = e.elevationPlannedGainMeters,
        elevationGranularDataMeters = elevationList.ifEmpty { null },
        // swimmingData
        swimmingNumStrokesNumber = e.swimmingNumStrokesNumber,
        swimmingNumLapsNumber = e.swimmingNumLapsNumber,
        swimmingPoolLengthMeters = e.swimmingPoolLengthMeters,
        swimmingTotalDistanceMeters = e.swimmingTotalDistanceMeters,
        swimmingDistanceGranularDataMeters = swimmingList.ifEmpty { null },
        // heartRateData
        hrMaxBpm = e.hrMaxBpm,
        hrMinimumBpm = e.hrMinimumBpm,
        hrAvgBpm = e.hrAvgBpm,
        hrRestingBpm = e.hrRestingBpm,
        hrGranularDataBpm = hrList.ifEmpty { null },
        hrvAvgRmssdNumber = e.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = e.hrvAvgSdnnNumber,
        hrvSdnnGranularDataNumber = hrvSdnnList.ifEmpty { null },
        hrvRmssdGranularDataNumber = hrvRmssdList.ifEmpty { null },
        // movementData
        speedNormalizedMetersPerSecond = e.speedNormalizedMetersPerSecond,
        speedAvgMetersPerSecond = e.speedAvgMetersPerSecond,
        speedMaxMetersPerSecond = e.speedMaxMetersPerSecond,
        speedGranularDataMetersPerSecond = speedList.ifEmpty { null },
        velocityVectorAvgSpeedAndDirection = e.velocityVectorAvgSpeedAndDirection
            ?.parseVelocityVector()?.let { listOf(it) },
        velocityVectorMaxSpeedAndDirection = e.velocityVectorMaxSpeedAndDirection
            ?.parseVelocityVector()?.let { listOf(it) },
        paceAvgMinutesPerKilometer = e.paceAvgMinutesPerKilometer,
        paceMaxMinutesPerKilometer = e.paceMaxMinutesPerKilometer,
        cadenceAvgRpm = e.cadenceAvgRpm,
        cadenceMaxRpm = e.cadenceMaxRpm,
        cadenceGranularDataRpm = cadenceList.ifEmpty { null },
        torqueAvgNewtonMeters = e.torqueAvgNewtonMeters,
        torqueMaxNewtonMeters = e.torqueMaxNewtonMeters,
        torqueGranularDataNewtonMeters = torqueList.ifEmpty { null },
        lapGranularDataLapsNumber = lapList.ifEmpty { null },
        // powerData
        powerAvgWattsNumber = e.powerAvgWattsNumber,
        powerMaxWattsNumber = e.powerMaxWattsNumber,
        powerGranularDataWattsNumber = powerList.ifEmpty { null },
        // positionData
        positionStartLatLngDeg = e.positionStartLatLngDeg
            ?.parseLatLng()?.let { listOf(it) },
        positionCentroidLatLngDeg = e.positionCentroidLatLngDeg
            ?.parseLatLng()?.let { listOf(it) },
        positionEndLatLngDeg = e.positionEndLatLngDeg
            ?.parseLatLng()?.let { listOf(it) },
        positionGranularDataLatLngDeg = positionList.ifEmpty { null },
        positionPolylineMapDataSummaryString = e.positionPolylineMapDataSummaryString,
        // oxygenationData
        saturationAvgPercentage = e.saturationAvgPercentage,
        saturationGranularDataPercentage = saturationList.ifEmpty { null },
        vo2MaxMlPerMinPerKg = e.vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = vo2List.ifEmpty { null },
        // stressData
        stressAtRestDurationSeconds = e.stressAtRestDurationSeconds,
        stressDurationSeconds = e.stressDurationSeconds,
        lowStressDurationSeconds = e.lowStressDurationSeconds,
        mediumStressDurationSeconds = e.mediumStressDurationSeconds,
        highStressDurationSeconds = e.highStressDurationSeconds,
        tssGranularData1To500ScoreNumber = tssList.ifEmpty { null },
        stressAvgLevelNumber = e.stressAvgLevelNumber,
        stressMaxLevelNumber = e.stressMaxLevelNumber
    )
}
