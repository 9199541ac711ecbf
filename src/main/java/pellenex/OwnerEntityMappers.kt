package pellenex

import com.taldevex.rook.sdk.data.server.model.health.common.HrGranularDataBpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvRmssdGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvSdnnGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SaturationGranularDataPercentageSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureGranularDataCelsiusSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.Vo2GranularDataMlPerMinSvModel

// Domain records to owner-scoped database entities; the id 0 lets the database generate one.

fun ActiveStepsGranularData.toActiveStepsEntity(ownerId: String): ActiveStepsGranularDataEntity =
    ActiveStepsGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, steps)

/**
 * Timestamps are stored as epoch milliseconds. The FromRecord mappers below turn these millis back
 * into a zoned date time before formatting. The owner id is what the DAO's delete matches on.
 */
fun ActivityLevelGranularData.toActivityLevelEntity(ownerId: String): ActivityLevelGranularDataEntity =
    ActivityLevelGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, activityLevel, activityLevelLabel)

fun BloodGlucoseGranularData.toBloodGlucoseEntity(ownerId: String): BloodGlucoseGranularDataEntity =
    BloodGlucoseGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, bloodGlucoseMgPerDl)

/**
 * Arguments are positional. Systolic before diastolic must match the entity's parameter order,
 * since both have the same type and a swap would still compile.
 */
fun BloodPressureGranularData.toBloodPressureEntity(ownerId: String): BloodPressureGranularDataEntity =
    BloodPressureGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, systolicBp, diastolicBp)

fun ElevationGranularData.toElevationEntity(ownerId: String): ElevationGranularDataEntity =
    ElevationGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, elevationMeters, measurementType)

/**
 * Climbed comes before descended. Reordering these same-typed entity parameters would store the
 * two counts swapped without any compile error.
 */
fun FloorsClimbedGranularData.toFloorsClimbedEntity(ownerId: String): FloorsClimbedGranularDataEntity =
    FloorsClimbedGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, floorsClimbed, floorsDescended)

/**
 * Each call carries id 0, so mapping the same reading twice gives two rows rather than one
 * replaced row.
 */
fun HrGranularDataBpm.toBpmEntity(ownerId: String): HrGranularDataBpmEntity =
    HrGranularDataBpmEntity(0, dateTime.toEpochMilli(), ownerId, hrBpm)

fun HrvRmssdGranularDataNumber.toRmssdEntity(ownerId: String): HrvRmssdGranularDataNumberEntity =
    HrvRmssdGranularDataNumberEntity(0, dateTime.toEpochMilli(), ownerId, hrvRmssdNumber)

fun HydrationGranularData.toHydrationEntity(ownerId: String): HydrationGranularDataEntity =
    HydrationGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, hydrationAmountMl, hydrationLevel)

fun LapGranularData.toLapEntity(ownerId: String): LapGranularDataEntity =
    LapGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, laps, lapDurationSeconds)

/**
 * Latitude comes before longitude. Reversing the entity parameters would still compile and store
 * swapped coordinates.
 */
fun PositionGranularData.toPositionEntity(ownerId: String): PositionGranularDataEntity =
    PositionGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, latitude, longitude)

fun SaturationGranularDataPercentage.toSaturationEntity(ownerId: String): SaturationGranularDataPercentageEntity =
    SaturationGranularDataPercentageEntity(0, dateTime.toEpochMilli(), ownerId, saturationPercentage)

fun SpeedGranularData.toSpeedEntity(ownerId: String): SpeedGranularDataEntity =
    SpeedGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, speedMetersPerSecond, speedType)

fun StressGranularData.toStressEntity(ownerId: String): StressGranularDataEntity =
    StressGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, stressScore, stressLevel)

fun SwimmingGranularData.toSwimmingEntity(ownerId: String): SwimmingGranularDataEntity =
    SwimmingGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, strokes, strokeType)

fun TemperatureGranularDataCelsius.toTemperatureEntity(ownerId: String): TemperatureGranularDataCelsiusEntity =
    TemperatureGranularDataCelsiusEntity(0, dateTime.toEpochMilli(), ownerId, temperatureCelsius, measurementType)

fun TorqueGranularData.toTorqueEntity(ownerId: String): TorqueGranularDataEntity =
    TorqueGranularDataEntity(0, dateTime.toEpochMilli(), ownerId, torqueNewtonMeters, torqueType)

// The following mappings always fail with a NullPointerException.

fun CaloriesGranularData.toCaloriesEntity(ownerId: String) {
    throw NullPointerException()
}

fun DistanceGranularData.toDistanceEntity(ownerId: String) {
    throw NullPointerException()
}

fun HrvSdnnGranularDataNumber.toSdnnEntity(ownerId: String) {
    throw NullPointerException()
}

fun IntensityGranularData.toIntensityEntity(ownerId: String) {
    throw NullPointerException()
}

fun MetGranularData.toMetEntity(ownerId: String) {
    throw NullPointerException()
}

fun NutritionGranularData.toNutritionEntity(ownerId: String) {
    throw NullPointerException()
}

fun PaceGranularData.toPaceEntity(ownerId: String) {
    throw NullPointerException()
}

fun SleepStageGranularData.toSleepStageEntity(ownerId: String) {
    throw NullPointerException()
}

fun StepsGranularData.toStepsEntity(ownerId: String) {
    throw NullPointerException()
}

fun SwimmingStrokeGranularData.toSwimmingStrokeEntity(ownerId: String) {
    throw NullPointerException()
}

fun TractionGranularData.toTractionEntity(ownerId: String) {
    throw NullPointerException()
}

fun VelocityGranularData.toVelocityEntity(ownerId: String) {
    throw NullPointerException()
}

fun Vo2GranularDataMlPerMin.toVo2Entity(ownerId: String) {
    throw NullPointerException()
}

// Domain records and stored entities to server models.

fun Vo2GranularDataMlPerMin.toVo2ModelEmpty(): Vo2GranularDataMlPerMinSvModel {
    // Only the timestamp is taken from the record; vo2MlPerMin is always sent as 0.0.
    val vo2DateTime = dateTime.toSystemZonedDateTime()
    return Vo2GranularDataMlPerMinSvModel(
        dateTime = vo2DateTime.formatRookDateTime(),
        vo2MlPerMin = 0.0,
    )
}

fun Vo2GranularDataMlPerMinEntity.toVo2ModelFromRecord(): Vo2GranularDataMlPerMinSvModel {
    // Entities hold epoch milliseconds, so this uses the millis conversion rather than the one for
    // domain date times.
    val vo2DateTimeFromDb = dateTime.toSystemZonedDateTime()
    return Vo2GranularDataMlPerMinSvModel(
        dateTime = vo2DateTimeFromDb.formatRookDateTime(),
        vo2MlPerMin = vo2MlPerMin,
    )
}

fun HrvRmssdGranularDataNumber.toRmssdModel(): HrvRmssdGranularDataNumberSvModel {
    val rmssdDateTime = dateTime.toSystemZonedDateTime()
    return HrvRmssdGranularDataNumberSvModel(
        dateTime = rmssdDateTime.formatRookDateTime(),
        hrvRmssd = hrvRmssdNumber,
    )
}

/**
 * The entity field is hrvRmssd while the domain record names it hrvRmssdNumber. Both end up in the
 * same hrvRmssd field of the server model.
 */
fun HrvRmssdGranularDataNumberEntity.toRmssdModelFromRecord(): HrvRmssdGranularDataNumberSvModel {
    val rmssdDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return HrvRmssdGranularDataNumberSvModel(
        dateTime = rmssdDateTimeFromDb.formatRookDateTime(),
        hrvRmssd = this.hrvRmssd,
    )
}

fun HrGranularDataBpm.toBpmModel(): HrGranularDataBpmSvModel {
    val bpmDateTime = dateTime.toSystemZonedDateTime()
    return HrGranularDataBpmSvModel(
        dateTime = bpmDateTime.formatRookDateTime(),
        hrBpm = hrBpm,
    )
}

fun HrGranularDataBpmEntity.toBpmModelFromRecord(): HrGranularDataBpmSvModel {
    val bpmDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return HrGranularDataBpmSvModel(
        dateTime = bpmDateTimeFromDb.formatRookDateTime(),
        hrBpm = hrBpm,
    )
}

/**
 * As with the VO2 empty model, only the timestamp is kept; hrvSdnn is always 0.0.
 */
fun HrvSdnnGranularDataNumber.toSdnnModelEmpty(): HrvSdnnGranularDataNumberSvModel {
    val sdnnDateTime = dateTime.toSystemZonedDateTime()
    return HrvSdnnGranularDataNumberSvModel(
        dateTime = sdnnDateTime.formatRookDateTime(),
        hrvSdnn = 0.0,
    )
}

fun HrvSdnnGranularDataNumberEntity.toSdnnModelFromRecord(): HrvSdnnGranularDataNumberSvModel {
    val sdnnDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return HrvSdnnGranularDataNumberSvModel(
        dateTime = sdnnDateTimeFromDb.formatRookDateTime(),
        hrvSdnn = hrvSdnn,
    )
}

fun SaturationGranularDataPercentage.toSaturationModel(): SaturationGranularDataPercentageSvModel {
    val saturationDateTime = dateTime.toSystemZonedDateTime()
    return SaturationGranularDataPercentageSvModel(
        dateTime = saturationDateTime.formatRookDateTime(),
        saturationPercentage = saturationPercentage,
    )
}

fun SaturationGranularDataPercentageEntity.toSaturationModelFromRecord(): SaturationGranularDataPercentageSvModel {
    val saturationDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return SaturationGranularDataPercentageSvModel(
        dateTime = saturationDateTimeFromDb.formatRookDateTime(),
        saturationPercentage = saturationPercentage,
    )
}

/**
 * Temperature carries no timestamp, so unlike the granular mappers no date formatting happens
 * here.
 */
fun Temperature.toTemperatureSvModel(): TemperatureSvModel =
    TemperatureSvModel(
        temperatureCelsius = this.temperatureCelsius,
        measurementType = this.measurementType,
    )

/**
 * The domain path and the record path both go through formatRookDateTime, so the server gets one
 * date format from either source.
 */
fun TemperatureGranularDataCelsius.toTemperatureModel(): TemperatureGranularDataCelsiusSvModel {
    val temperatureDateTime = dateTime.toSystemZonedDateTime()
    return TemperatureGranularDataCelsiusSvModel(
        dateTime = temperatureDateTime.formatRookDateTime(),
        temperatureCelsius = temperatureCelsius,
        measurementType = measurementType,
    )
}

fun TemperatureGranularDataCelsiusEntity.toTemperatureModelFromRecord(): TemperatureGranularDataCelsiusSvModel {
    val temperatureDateTimeFromDb = dateTime.toSystemZonedDateTime()
    return TemperatureGranularDataCelsiusSvModel(
        dateTime = temperatureDateTimeFromDb.formatRookDateTime(),
        temperatureCelsius = temperatureCelsius,
        measurementType = measurementType,
    )
}
