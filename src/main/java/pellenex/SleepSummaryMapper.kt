/*
 * Converts one sleep summary between three shapes: a SleepSummary, a flat SleepSummaryEntity for
 * storage, and the SleepSummarySvModel sent to the server. toSleepSummaryModel builds the server
 * model straight from a SleepSummary, while toSleepSummaryEntity flattens the same input and keeps
 * only scalar fields. toSleepSummaryModelFromRecord rebuilds a server model from a
 * CompleteSleepSummary, taking scalars from its sleepSummary and granular series from the lists
 * beside it. TemperatureCodec links the two paths: temperatures are written as pipe strings on the
 * way in and parsed back on the way out. The JvmName annotation makes Java see these functions as
 * static methods of SleepSummaryMapper.
 */
@file:JvmName("SleepSummaryMapper")

package pellenex

import com.taldevex.rook.sdk.data.server.model.NonStructuredDataSvModel
import com.taldevex.rook.sdk.data.server.model.health.SleepSummarySvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BreathingGranularDataBreathsPerMinSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SnoringGranularDataSnoresSvModel

/**
 * userID is taken from the parameter, not from the summary. Every timestamp goes through
 * toSystemZonedDateTime and then formatRookDateTime, while sleepDate goes through toRookDateString
 * instead. Scalar durations, scores, heart rate, breathing and saturation values are copied
 * unchanged, nulls included.
 */
internal fun SleepSummary.toSleepSummaryModel(userID: String): SleepSummarySvModel {
    // The local sleepRelatedData shadows the receiver property of the same name and is read once;
    // the vals below are plain aliases that shorten the paths in the constructor call, so their
    // order has no effect.
    val sleepRelatedData = sleepRelatedData
    val metadata = sleepRelatedData.metadata
    val sleepDurationRelatedData = sleepRelatedData.sleepDurationRelatedData
    val sleepScores = sleepRelatedData.sleepScores
    val sleepHeartRateRelatedData = sleepRelatedData.sleepHeartRateRelatedData
    val temperatureRelatedData = sleepRelatedData.temperatureRelatedData
    val breathingRelatedData = sleepRelatedData.breathingRelatedData
    val nonStructuredData = sleepRelatedData.nonStructuredData

    // Each granular list passes through map and then takeIf. A null list and an empty list both
    // reach the server as null, never as an empty list. Scalar temperatures are wrapped in a
    // one-element list, and a null temperature stays null rather than becoming an empty list.
    // nonStructuredData carries only bundleID.
    return SleepSummarySvModel(
        userID = userID,
        dateTime = metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = metadata.sourceOfData,
        sleepStartDateTime = sleepDurationRelatedData.sleepStartDateTime.toSystemZonedDateTime().formatRookDateTime(),
        sleepEndDateTime = sleepDurationRelatedData.sleepEndDateTime.toSystemZonedDateTime().formatRookDateTime(),
        sleepDate = sleepDurationRelatedData.sleepDate.toRookDateString(),
        sleepDurationSeconds = sleepDurationRelatedData.sleepDurationSeconds,
        timeInBedSeconds = sleepDurationRelatedData.timeInBedSeconds,
        lightSleepDurationSeconds = sleepDurationRelatedData.lightSleepDurationSeconds,
        remSleepDurationSeconds = sleepDurationRelatedData.remSleepDurationSeconds,
        deepSleepDurationSeconds = sleepDurationRelatedData.deepSleepDurationSeconds,
        timeToFallAsleepSeconds = sleepDurationRelatedData.timeToFallAsleepSeconds,
        timeAwakeDuringSleepSeconds = sleepDurationRelatedData.timeAwakeDuringSleepSeconds,
        sleepQualityRating1To5Score = sleepScores.sleepQualityRating1To5Score,
        sleepEfficiency1To100Score = sleepScores.sleepEfficiency1To100Score,
        sleepGoalSeconds = sleepScores.sleepGoalSeconds,
        sleepContinuity1To5Score = sleepScores.sleepContinuity1To5Score,
        sleepContinuity1To5Rating = sleepScores.sleepContinuity1To5Rating,
        hrMaxBpm = sleepHeartRateRelatedData.hrMaxBpm,
        hrMinimumBpm = sleepHeartRateRelatedData.hrMinimumBpm,
        hrAvgBpm = sleepHeartRateRelatedData.hrAvgBpm,
        hrRestingBpm = sleepHeartRateRelatedData.hrRestingBpm,
        hrBasalBpm = sleepHeartRateRelatedData.hrBasalBpm,
        hrGranularDataBpm = sleepHeartRateRelatedData.hrGranularDataBpm?.map { it.toBpmModel() }?.takeIf { it.isNotEmpty() },
        hrvAvgRmssdNumber = sleepHeartRateRelatedData.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = sleepHeartRateRelatedData.hrvAvgSdnnNumber,
        hrvRmssdGranularDataNumber = sleepHeartRateRelatedData.hrvRmssdGranularDataNumber?.map { it.toRmssdModel() }?.takeIf { it.isNotEmpty() },
        hrvSdnnGranularDataNumber = sleepHeartRateRelatedData.hrvSdnnGranularDataNumber?.map { it.toSdnnModel() }?.takeIf { it.isNotEmpty() },
        temperatureMinimumCelsius = temperatureRelatedData.temperatureMinimumCelsius?.let { listOf(it.toTemperatureSvModel()) },
        temperatureAvgCelsius = temperatureRelatedData.temperatureAvgCelsius?.let { listOf(it.toTemperatureSvModel()) },
        temperatureMaxCelsius = temperatureRelatedData.temperatureMaxCelsius?.let { listOf(it.toTemperatureSvModel()) },
        temperatureGranularDataCelsius = temperatureRelatedData.temperatureGranularDataCelsius?.map { it.toTemperatureModel() }?.takeIf { it.isNotEmpty() },
        temperatureDeltaCelsius = temperatureRelatedData.temperatureDeltaCelsius?.let { listOf(it.toTemperatureSvModel()) },
        breathsMinimumPerMin = breathingRelatedData.breathsMinimumPerMin,
        breathsAvgPerMin = breathingRelatedData.breathsAvgPerMin,
        breathsMaxPerMin = breathingRelatedData.breathsMaxPerMin,
        breathingGranularDataBreathsPerMin = breathingRelatedData.breathingGranularData?.filterNotNull()?.map { BreathingGranularDataBreathsPerMinSvModel(dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(), breathsPerMin = it.breathsPerMin) }?.takeIf { it.isNotEmpty() },
        snoringEventsCountNumber = breathingRelatedData.snoringEventsCountNumber,
        snoringDurationTotalSeconds = breathingRelatedData.snoringDurationTotalSeconds,
        snoringGranularDataSnores = breathingRelatedData.snoringGranularData?.filterNotNull()?.map {
            // Each non-null snoring entry becomes one server entry in which only dateTime is
            // reformatted; interval and count pass through. The breathing, snoring and saturation
            // lists run filterNotNull before map, so [null, e] sends one entry and [null] sends
            // null, while the heart rate, HRV and temperature series are mapped without that
            // filter.
            SnoringGranularDataSnoresSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = it.intervalDurationSeconds,
                snoringEventsCountNumber = it.snoringEventsCountNumber
            )
        }?.takeIf { it.isNotEmpty() },
        saturationAvgPercentage = breathingRelatedData.saturationAvgPercentage,
        saturationMinPercentage = breathingRelatedData.saturationMinPercentage,
        saturationMaxPercentage = breathingRelatedData.saturationMaxPercentage,
        saturationGranularDataPercentage = breathingRelatedData.saturationGranularData?.filterNotNull()?.map { it.toSaturationModel() }?.takeIf { it.isNotEmpty() },
        nonStructuredData = NonStructuredDataSvModel(
            bundleID = nonStructuredData.bundleID
        )
    )
}

/**
 * Flattens a SleepSummary into the stored row, with the id taken from buildKey on the same summary
 * and userID from the parameter. Timestamps become epoch millis via toEpochMilli instead of
 * formatted strings, and sleepDate is stored already formatted by toRookDateString. The entity has
 * no granular fields, so the heart rate, HRV, temperature, breathing, snoring and saturation
 * series are not carried by this conversion.
 */
fun SleepSummary.toSleepSummaryEntity(userID: String): SleepSummaryEntity {
    // These aliases match the ones in toSleepSummaryModel; nonStructuredData contributes only
    // bundleID, stored as a plain column.
    val sleepRelatedData = sleepRelatedData
    val metadata = sleepRelatedData.metadata
    val sleepDurationRelatedData = sleepRelatedData.sleepDurationRelatedData
    val sleepScores = sleepRelatedData.sleepScores
    val sleepHeartRateRelatedData = sleepRelatedData.sleepHeartRateRelatedData
    val temperatureRelatedData = sleepRelatedData.temperatureRelatedData
    val breathingRelatedData = sleepRelatedData.breathingRelatedData
    val nonStructuredData = sleepRelatedData.nonStructuredData

    // Each scalar temperature is encoded with TemperatureCodec.toPipeString only when present; a
    // null stays null rather than becoming a string. toSleepSummaryModelFromRecord decodes these
    // columns with parseTemperature and wraps the result in a one-element list, matching the shape
    // toSleepSummaryModel sends.
    return SleepSummaryEntity(
        id = this.buildKey(),
        dateTime = metadata.dateTime.toEpochMilli(),
        userID = userID,
        sourceOfData = metadata.sourceOfData,
        sleepStartDateTime = sleepDurationRelatedData.sleepStartDateTime.toEpochMilli(),
        sleepEndDateTime = sleepDurationRelatedData.sleepEndDateTime.toEpochMilli(),
        sleepDate = sleepDurationRelatedData.sleepDate.toRookDateString(),
        sleepDurationSeconds = sleepDurationRelatedData.sleepDurationSeconds,
        timeInBedSeconds = sleepDurationRelatedData.timeInBedSeconds,
        lightSleepDurationSeconds = sleepDurationRelatedData.lightSleepDurationSeconds,
        remSleepDurationSeconds = sleepDurationRelatedData.remSleepDurationSeconds,
        deepSleepDurationSeconds = sleepDurationRelatedData.deepSleepDurationSeconds,
        timeToFallAsleepSeconds = sleepDurationRelatedData.timeToFallAsleepSeconds,
        timeAwakeDuringSleepSeconds = sleepDurationRelatedData.timeAwakeDuringSleepSeconds,
        sleepQualityRating1To5Score = sleepScores.sleepQualityRating1To5Score,
        sleepEfficiency1To100Score = sleepScores.sleepEfficiency1To100Score,
        sleepGoalSeconds = sleepScores.sleepGoalSeconds,
        sleepContinuity1To5Score = sleepScores.sleepContinuity1To5Score,
        sleepContinuity1To5Rating = sleepScores.sleepContinuity1To5Rating,
        hrMaxBpm = sleepHeartRateRelatedData.hrMaxBpm,
        hrMinimumBpm = sleepHeartRateRelatedData.hrMinimumBpm,
        hrAvgBpm = sleepHeartRateRelatedData.hrAvgBpm,
        hrRestingBpm = sleepHeartRateRelatedData.hrRestingBpm,
        hrBasalBpm = sleepHeartRateRelatedData.hrBasalBpm,
        hrvAvgRmssdNumber = sleepHeartRateRelatedData.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = sleepHeartRateRelatedData.hrvAvgSdnnNumber,
        temperatureMinimumCelsius = temperatureRelatedData.temperatureMinimumCelsius?.let { TemperatureCodec.toPipeString(it) },
        temperatureAvgCelsius = temperatureRelatedData.temperatureAvgCelsius?.let { TemperatureCodec.toPipeString(it) },
        temperatureMaxCelsius = temperatureRelatedData.temperatureMaxCelsius?.let { TemperatureCodec.toPipeString(it) },
        temperatureDeltaCelsius = temperatureRelatedData.temperatureDeltaCelsius?.let { TemperatureCodec.toPipeString(it) },
        breathsMinimumPerMin = breathingRelatedData.breathsMinimumPerMin,
        breathsAvgPerMin = breathingRelatedData.breathsAvgPerMin,
        breathsMaxPerMin = breathingRelatedData.breathsMaxPerMin,
        snoringEventsCountNumber = breathingRelatedData.snoringEventsCountNumber,
        snoringDurationTotalSeconds = breathingRelatedData.snoringDurationTotalSeconds,
        saturationAvgPercentage = breathingRelatedData.saturationAvgPercentage,
        saturationMinPercentage = breathingRelatedData.saturationMinPercentage,
        saturationMaxPercentage = breathingRelatedData.saturationMaxPercentage,
        bundleID = nonStructuredData.bundleID
    )
}

/**
 * Builds the server model from a stored record, so userID and every scalar come from sleepSummary
 * rather than from a parameter. The granular lists are called with plain map, so their types are
 * non-null, and they get no filterNotNull step; each goes through its own FromRecord helper, and
 * an empty result still becomes null through takeIf. Example: a record with no heart rate rows
 * sends hrGranularDataBpm as null, and one with three rows sends three entries in the same order.
 */
internal fun CompleteSleepSummary.toSleepSummaryModelFromRecord(): SleepSummarySvModel {
    // Timestamps are read back through toSystemZonedDateTime and formatRookDateTime, the same
    // formatting toSleepSummaryModel applies. sleepDate is copied as it is, with no second
    // toRookDateString call; a record written by toSleepSummaryEntity already holds that formatted
    // string. A null temperature column stays null, and the ?. after parseTemperature turns a null
    // parse result into null instead of a one-element list holding null.
    return SleepSummarySvModel(
        userID = sleepSummary.userID,
        dateTime = sleepSummary.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = sleepSummary.sourceOfData,
        sleepStartDateTime = sleepSummary.sleepStartDateTime.toSystemZonedDateTime().formatRookDateTime(),
        sleepEndDateTime = sleepSummary.sleepEndDateTime.toSystemZonedDateTime().formatRookDateTime(),
        sleepDate = sleepSummary.sleepDate,
        sleepDurationSeconds = sleepSummary.sleepDurationSeconds,
        timeInBedSeconds = sleepSummary.timeInBedSeconds,
        lightSleepDurationSeconds = sleepSummary.lightSleepDurationSeconds,
        remSleepDurationSeconds = sleepSummary.remSleepDurationSeconds,
        deepSleepDurationSeconds = sleepSummary.deepSleepDurationSeconds,
        timeToFallAsleepSeconds = sleepSummary.timeToFallAsleepSeconds,
        timeAwakeDuringSleepSeconds = sleepSummary.timeAwakeDuringSleepSeconds,
        sleepQualityRating1To5Score = sleepSummary.sleepQualityRating1To5Score,
        sleepEfficiency1To100Score = sleepSummary.sleepEfficiency1To100Score,
        sleepGoalSeconds = sleepSummary.sleepGoalSeconds,
        sleepContinuity1To5Score = sleepSummary.sleepContinuity1To5Score,
        sleepContinuity1To5Rating = sleepSummary.sleepContinuity1To5Rating,
        hrMaxBpm = sleepSummary.hrMaxBpm,
        hrMinimumBpm = sleepSummary.hrMinimumBpm,
        hrAvgBpm = sleepSummary.hrAvgBpm,
        hrRestingBpm = sleepSummary.hrRestingBpm,
        hrBasalBpm = sleepSummary.hrBasalBpm,
        hrGranularDataBpm = hrGranularDataBpm.map { it.toBpmModelFromRecord() }.takeIf { it.isNotEmpty() },
        hrvAvgRmssdNumber = sleepSummary.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = sleepSummary.hrvAvgSdnnNumber,
        hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber.map { it.toRmssdModelFromRecord() }.takeIf { it.isNotEmpty() },
        hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber.map { it.toSdnnModelFromRecord() }.takeIf { it.isNotEmpty() },
        temperatureMinimumCelsius = sleepSummary.temperatureMinimumCelsius?.let { TemperatureCodec.parseTemperature(it) }?.let { listOf(it) },
        temperatureAvgCelsius = sleepSummary.temperatureAvgCelsius?.let { TemperatureCodec.parseTemperature(it) }?.let { listOf(it) },
        temperatureMaxCelsius = sleepSummary.temperatureMaxCelsius?.let { TemperatureCodec.parseTemperature(it) }?.let { listOf(it) },
        temperatureGranularDataCelsius = temperatureGranularDataCelsius.map { it.toTemperatureModelFromRecord() }.takeIf { it.isNotEmpty() },
        temperatureDeltaCelsius = sleepSummary.temperatureDeltaCelsius?.let { TemperatureCodec.parseTemperature(it) }?.let { listOf(it) },
        breathsMinimumPerMin = sleepSummary.breathsMinimumPerMin,
        breathsAvgPerMin = sleepSummary.breathsAvgPerMin,
        breathsMaxPerMin = sleepSummary.breathsMaxPerMin,
        breathingGranularDataBreathsPerMin = breathingGranularDataBreathsPerMin.map {
            // Only dateTime is reformatted and breathsPerMin passes through, built inline the same
            // way as in toSleepSummaryModel, so both server paths produce entries of the same
            // shape.
            BreathingGranularDataBreathsPerMinSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                breathsPerMin = it.breathsPerMin
            )
        }.takeIf { it.isNotEmpty() },
        snoringEventsCountNumber = sleepSummary.snoringEventsCountNumber,
        snoringDurationTotalSeconds = sleepSummary.snoringDurationTotalSeconds,
        snoringGranularDataSnores = snoringGranularDataSnores.map {
            // Snoring entries keep intervalDurationSeconds and snoringEventsCountNumber as stored;
            // after mapping, an empty result is sent as null, not as an empty list.
            SnoringGranularDataSnoresSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = it.intervalDurationSeconds,
                snoringEventsCountNumber = it.snoringEventsCountNumber
            )
        }.takeIf { it.isNotEmpty() },
        saturationAvgPercentage = sleepSummary.saturationAvgPercentage,
        saturationMinPercentage = sleepSummary.saturationMinPercentage,
        saturationMaxPercentage = sleepSummary.saturationMaxPercentage,
        saturationGranularDataPercentage = saturationGranularDataPercentage.map { it.toSaturationModelFromRecord() }.takeIf { it.isNotEmpty() },
        nonStructuredData = NonStructuredDataSvModel(bundleID = sleepSummary.bundleID)
    )
}
