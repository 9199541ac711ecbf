/*
 * Converts health records between three forms: domain granular records, owner-scoped Room
 * entities, and server models. The to*Entity mappers tag each domain record with the given ownerId
 * and store its timestamp as epoch milliseconds, which are what the DAO inserts. The to*Model and
 * to*ModelFromRecord mappers turn a domain record or a stored entity into the same server model
 * type. Both paths convert the time with toSystemZonedDateTime and then formatRookDateTime. Vo2
 * and SDNN domain records carry their time as text, so it is first parsed with Instant.parse. No
 * state is kept between calls in this file.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.common.HrGranularDataBpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvRmssdGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvSdnnGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SaturationGranularDataPercentageSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureGranularDataCelsiusSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.Vo2GranularDataMlPerMinSvModel
import java.time.Instant

// Domain records to owner-scoped database entities; the id 0 lets the database generate one.

internal fun ActiveStepsGranularDataStepsPerHr.toActiveStepsEntity(ownerId: String): ActiveStepsGranularDataStepsPerHrEntity =
    ActiveStepsGranularDataStepsPerHrEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, steps)

/**
 * The timestamp is stored with toEpochMilli, which truncates: an instant 1.5 s after the epoch
 * becomes 1500, and 1.0009 s becomes 1000. Any sub-millisecond detail is lost on insert.
 */
internal fun StepsGranularDataStepsPerHr.toStepsPerHrEntity(ownerId: String): StepsPerHrEntity =
    StepsPerHrEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, steps)

/**
 * The per-minute entity gets the record's own intervalDurationSeconds unchanged; nothing here
 * forces it to 60 seconds.
 */
internal fun StepsGranularDataStepsPerMin.toStepsPerMinEntity(ownerId: String): StepsPerMinuteEntity =
    StepsPerMinuteEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, steps)

internal fun CadenceGranularDataRpm.toCadenceEntity(ownerId: String): CadenceGranularDataRpmEntity =
    CadenceGranularDataRpmEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, cadenceRpm)

internal fun PowerGranularDataWattsNumber.toPowerEntity(ownerId: String): PowerGranularDataEntity =
    PowerGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, powerWatts)

internal fun TraveledDistanceGranularDataMeters.toTraveledDistanceEntity(ownerId: String): TraveledDistanceGranularDataEntity =
    TraveledDistanceGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, traveledDistanceMeters)

/**
 * This entity takes no interval duration, only timestamp, owner and value. The same holds for the
 * glucose, heart rate, RMSSD, saturation, stress and breathing mappers below.
 */
internal fun ActivityLevelGranularDataNumber.toActivityLevelEntity(ownerId: String): ActivityLevelGranularDataEntity =
    ActivityLevelGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, activityLevel)

internal fun BloodGlucoseGranularData.toBloodGlucoseEntity(ownerId: String): BloodGlucoseGranularDataMgPerDlNumberEntity =
    BloodGlucoseGranularDataMgPerDlNumberEntity(0, dateTime.toEpochMilli(), ownerId, bloodGlucoseMgPerDlNumber)

/**
 * The arguments are positional, so systolicBp must stay before diastolicBp to match the entity
 * constructor. If both have the same type, swapping them would still compile but would store the
 * values in each other's columns.
 */
internal fun BloodPressureGranularDataSystolicDiastolicBpNumber.toBloodPressureEntity(ownerId: String): BloodPressureGranularDataSystolicDiastolicBpNumberEntity =
    BloodPressureGranularDataSystolicDiastolicBpNumberEntity(0, dateTime.toEpochMilli(), ownerId, systolicBp, diastolicBp)

internal fun ElevationGranularDataMeters.toElevationEntity(ownerId: String): ElevationGranularDataMetersEntity =
    ElevationGranularDataMetersEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, elevationChange)

internal fun FloorsClimbedData.toFloorsClimbedEntity(ownerId: String): FloorsClimbedGranularDataFloorsEntity =
    FloorsClimbedGranularDataFloorsEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, floorsClimbed)

internal fun HrGranularDataBpm.toBpmEntity(ownerId: String): HrGranularDataBpmEntity =
    HrGranularDataBpmEntity(0, dateTime.toEpochMilli(), ownerId, hrBpm)

internal fun HrvRmssdGranularDataNumber.toRmssdEntity(ownerId: String): HrvRmssdGranularDataNumberEntity =
    HrvRmssdGranularDataNumberEntity(0, dateTime.toEpochMilli(), ownerId, hrvRmssdNumber)

internal fun HydrationAmountGranularDataMlNumber.toHydrationEntity(ownerId: String): HydrationAmountEntity =
    HydrationAmountEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, hydrationAmountMl)

internal fun HydrationLevelGranularDataPercentageNumber.toHydrationLevelEntity(ownerId: String): HydrationLevelEntity =
    HydrationLevelEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, hydrationLevelPercentage)

internal fun LapGranularDataLapsNumber.toLapEntity(ownerId: String): LapGranularDataLapsNumberEntity =
    LapGranularDataLapsNumberEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, laps)

/**
 * dateTime is nullable on this record. The !! throws NullPointerException for a mood record with
 * no timestamp, so such records must be filtered out before a list is mapped.
 */
internal fun MoodGranularDataScale.toMoodEntity(ownerId: String): MoodGranularDataScaleEntity =
    MoodGranularDataScaleEntity(0, dateTime!!.toEpochMilli(), ownerId, intervalDurationSeconds, moodScale)

/**
 * As with mood, a menstruation record whose dateTime is null throws NullPointerException here
 * instead of being stored.
 */
internal fun MenstruationFlowMlGranularDataNumber.toMenstruationEntity(ownerId: String): MenstruationFlowMlGranularDataNumberEntity =
    MenstruationFlowMlGranularDataNumberEntity(0, dateTime!!.toEpochMilli(), ownerId, flowMl)

internal fun SaturationGranularDataPercentage.toSaturationEntity(ownerId: String): SaturationGranularDataPercentageEntity =
    SaturationGranularDataPercentageEntity(0, dateTime.toEpochMilli(), ownerId, saturationPercentage)

internal fun SpeedGranularDataMetersPerSecond.toSpeedEntity(ownerId: String): SpeedGranularDataMetersPerSecondEntity =
    SpeedGranularDataMetersPerSecondEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, speedMetersPerSecond)

internal fun StressGranularDataScoreNumber.toStressEntity(ownerId: String): StressGranularDataScoreNumberEntity =
    StressGranularDataScoreNumberEntity(0, dateTime.toEpochMilli(), ownerId, stressScore)

internal fun SwimmingDistanceGranularData.toSwimmingEntity(ownerId: String): SwimmingDistanceGranularDataMetersEntity =
    SwimmingDistanceGranularDataMetersEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, swimmingDistanceMeters)

/**
 * measurementType comes after the value and is copied unchanged, so readings of different
 * measurement types at the same instant stay distinct rows.
 */
internal fun TemperatureGranularDataCelsius.toTemperatureEntity(ownerId: String): TemperatureGranularDataCelsiusEntity =
    TemperatureGranularDataCelsiusEntity(0, dateTime.toEpochMilli(), ownerId, temperatureCelsius, measurementType)

internal fun TorqueGranularDataNewtonMeters.toTorqueEntity(ownerId: String): TorqueGranularDataNewtonMetersEntity =
    TorqueGranularDataNewtonMetersEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, torqueNewtonMeters)

internal fun BreathingGranularDataBreathsPerMin.toBreathingEntity(ownerId: String): BreathingGranularDataBreathsPerMinEntity =
    BreathingGranularDataBreathsPerMinEntity(0, dateTime.toEpochMilli(), ownerId, breathsPerMin)

/**
 * The snoring event count is stored together with the interval it covers, so a count only has
 * meaning alongside its intervalDurationSeconds.
 */
internal fun SnoringGranularDataSnores.toSnoringEntity(ownerId: String): SnoringGranularDataSnoresEntity =
    SnoringGranularDataSnoresEntity(0, dateTime.toEpochMilli(), ownerId, intervalDurationSeconds, snoringEventsCountNumber)

// The following mappings always fail with a NullPointerException.

internal fun HrvSdnnGranularDataNumber.toSdnnEntity(ownerId: String): HrvSdnnGranularDataNumberEntity {
    throw NullPointerException()
}

internal fun Vo2GranularDataMlPerMin.toVo2Entity(ownerId: String): Vo2GranularDataMlPerMinEntity {
    throw NullPointerException()
}

internal fun TssGranularData1To500ScoreNumber.toTssEntity(ownerId: String): TssGranularData1To500ScoreNumberEntity {
    throw NullPointerException()
}

internal fun PositionGranularDataLatLngDeg.toPositionEntity(ownerId: String): PositionGranularEntity {
    throw NullPointerException()
}

// Domain records and stored entities to server models.

fun Vo2GranularDataMlPerMin.toVo2Model(): Vo2GranularDataMlPerMinSvModel =
    Vo2GranularDataMlPerMinSvModel(Instant.parse(dateTime).toSystemZonedDateTime().formatRookDateTime(), vo2MlPerMin)

/**
 * Builds a model for the same moment as the record but sets vo2MlPerMin to 0.0, whatever value the
 * record holds.
 */
fun Vo2GranularDataMlPerMin.toVo2ModelEmpty(): Vo2GranularDataMlPerMinSvModel {
    // Instant.parse accepts only ISO-8601 instant text and throws DateTimeParseException
    // otherwise, so a malformed dateTime fails the whole mapping.
    val vo2DateTime = Instant.parse(dateTime).toSystemZonedDateTime()
    return Vo2GranularDataMlPerMinSvModel(
        dateTime = vo2DateTime.formatRookDateTime(),
        vo2MlPerMin = 0.0,
    )
}

/**
 * The entity's dateTime is the stored epoch-millisecond value. Precision dropped by toEpochMilli
 * on insert does not come back here.
 */
fun Vo2GranularDataMlPerMinEntity.toVo2ModelFromRecord(): Vo2GranularDataMlPerMinSvModel {
    val vo2DateTimeFromDb = dateTime.toSystemZonedDateTime()
    return Vo2GranularDataMlPerMinSvModel(
        dateTime = vo2DateTimeFromDb.formatRookDateTime(),
        vo2MlPerMin = vo2MlPerMin,
    )
}

/**
 * Unlike the Vo2 and SDNN records, this record's dateTime is already a time value, so there is no
 * parsing step that could fail.
 */
fun HrvRmssdGranularDataNumber.toRmssdModel(): HrvRmssdGranularDataNumberSvModel {
    val rmssdDateTime = dateTime.toSystemZonedDateTime()
    return HrvRmssdGranularDataNumberSvModel(
        dateTime = rmssdDateTime.formatRookDateTime(),
        hrvRmssd = hrvRmssdNumber,
    )
}

/**
 * Reads the entity's hrvRmssd column, while the domain mapper above reads hrvRmssdNumber. Both
 * fill the same server field.
 */
internal fun HrvRmssdGranularDataNumberEntity.toRmssdModelFromRecord(): HrvRmssdGranularDataNumberSvModel {
    val rmssdDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return HrvRmssdGranularDataNumberSvModel(
        dateTime = rmssdDateTimeFromDb.formatRookDateTime(),
        hrvRmssd = this.hrvRmssd,
    )
}

/**
 * Domain heart-rate record to server model; the value is copied as is and only the timestamp is
 * reformatted.
 */
fun HrGranularDataBpm.toBpmModel(): HrGranularDataBpmSvModel {
    val bpmDateTime = dateTime.toSystemZonedDateTime()
    return HrGranularDataBpmSvModel(
        dateTime = bpmDateTime.formatRookDateTime(),
        hrBpm = hrBpm,
    )
}

/**
 * Stored heart-rate row to server model, using the millisecond timestamp saved by toBpmEntity.
 */
internal fun HrGranularDataBpmEntity.toBpmModelFromRecord(): HrGranularDataBpmSvModel {
    val bpmDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return HrGranularDataBpmSvModel(
        dateTime = bpmDateTimeFromDb.formatRookDateTime(),
        hrBpm = hrBpm,
    )
}

/**
 * SDNN domain time is text like Vo2's, so Instant.parse throws on malformed input before any model
 * is built.
 */
fun HrvSdnnGranularDataNumber.toSdnnModel(): HrvSdnnGranularDataNumberSvModel =
    HrvSdnnGranularDataNumberSvModel(Instant.parse(dateTime).toSystemZonedDateTime().formatRookDateTime(), hrvSdnnNumber)

/**
 * Counterpart of toVo2ModelEmpty: it keeps the parsed timestamp and forces hrvSdnn to 0.0.
 */
fun HrvSdnnGranularDataNumber.toSdnnModelEmpty(): HrvSdnnGranularDataNumberSvModel {
    val sdnnDateTime = Instant.parse(dateTime).toSystemZonedDateTime()
    return HrvSdnnGranularDataNumberSvModel(
        dateTime = sdnnDateTime.formatRookDateTime(),
        hrvSdnn = 0.0,
    )
}

/**
 * Builds the server model straight from a stored SDNN row; its dateTime is the Long
 * epoch-millisecond column, not text.
 */
fun HrvSdnnGranularDataNumberEntity.toSdnnModelFromRecord(): HrvSdnnGranularDataNumberSvModel {
    val sdnnDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return HrvSdnnGranularDataNumberSvModel(
        dateTime = sdnnDateTimeFromDb.formatRookDateTime(),
        hrvSdnn = hrvSdnn,
    )
}

/**
 * Domain saturation record to server model; saturationPercentage passes through without any range
 * check.
 */
fun SaturationGranularDataPercentage.toSaturationModel(): SaturationGranularDataPercentageSvModel {
    val saturationDateTime = dateTime.toSystemZonedDateTime()
    return SaturationGranularDataPercentageSvModel(
        dateTime = saturationDateTime.formatRookDateTime(),
        saturationPercentage = saturationPercentage,
    )
}

/**
 * Stored saturation row to server model, with the timestamp taken from the millisecond column
 * written by toSaturationEntity.
 */
fun SaturationGranularDataPercentageEntity.toSaturationModelFromRecord(): SaturationGranularDataPercentageSvModel {
    val saturationDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return SaturationGranularDataPercentageSvModel(
        dateTime = saturationDateTimeFromDb.formatRookDateTime(),
        saturationPercentage = saturationPercentage,
    )
}

/**
 * This summary temperature has no timestamp, so only the value and the measurement type are
 * carried over.
 */
fun Temperature.toTemperatureSvModel(): TemperatureSvModel =
    TemperatureSvModel(
        temperatureCelsius = this.temperatureCelsius,
        measurementType = this.measurementType,
    )

/**
 * Unlike toTemperatureSvModel, the granular form also carries a formatted timestamp along with the
 * value and measurement type.
 */
fun TemperatureGranularDataCelsius.toTemperatureModel(): TemperatureGranularDataCelsiusSvModel {
    val temperatureDateTime = dateTime.toSystemZonedDateTime()
    return TemperatureGranularDataCelsiusSvModel(
        dateTime = temperatureDateTime.formatRookDateTime(),
        temperatureCelsius = temperatureCelsius,
        measurementType = measurementType,
    )
}

/**
 * Reads the measurementType stored beside the value by toTemperatureEntity, so a round trip
 * through the database keeps the type.
 */
fun TemperatureGranularDataCelsiusEntity.toTemperatureModelFromRecord(): TemperatureGranularDataCelsiusSvModel {
    val temperatureDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return TemperatureGranularDataCelsiusSvModel(
        dateTime = temperatureDateTimeFromDb.formatRookDateTime(),
        temperatureCelsius = temperatureCelsius,
        measurementType = measurementType,
    )
}
