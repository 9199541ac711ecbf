/*
 * Converts one day's body summary between three shapes: the in-memory BodySummary, the flat
 * BodySummaryEntity cache row, and the BodySummarySvModel sent to the server. One path goes
 * straight from BodySummary to the server model. The other stores a row with toLocalSummary and
 * later rebuilds the server model from a CompleteBodySummary, which pairs that row with lists of
 * granular records. The cached path works only because both ends share the same encodings:
 * instants as epoch milliseconds, the day blood pressure as a "systolic|diastolic" string that
 * parseBloodPressure reads back, and day temperatures written and read by TemperatureCodec. Both
 * server paths turn every empty granular list into null and put a day-level blood pressure or
 * temperature that is available into a one-item list.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.BodySummarySvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodGlucoseGranularDataMgPerDlNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureDaySystolicDiastolicBpNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureGranularDataSystolicDiastolicBpNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HydrationAmountGranularDataMlNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HydrationLevelGranularDataPercentageNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.MenstruationFlowMlGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.MoodGranularDataScaleSvModel

/**
 * Flattens one day's body summary into a single BodySummaryEntity row. Only day-level values are kept
 * here; granular sample lists are not part of BodySummaryEntity and travel separately in
 * CompleteBodySummary, which toServerBodySummaryFromLocal reads back. Timestamps become epoch
 * milliseconds, and the blood pressure and temperature objects become strings that the read-back
 * path parses again.
 */
internal fun BodySummary.toLocalSummary(userID: String): BodySummaryEntity {
    // Every column below is read from this one bodyData object. The receiver itself supplies only
    // the row id, through buildCacheKey, and the user id comes from the caller rather than from
    // the summary.
    val bodyData = this.bodyData

    // Some column formats must match what toServerBodySummaryFromLocal expects when it reads them
    // back. dateTime and lastUpdatedDatetime are stored as epoch milliseconds and turned back into
    // zoned date-time strings there. The blood pressure template puts systolic before the pipe and
    // diastolic after it, so integer values 120 and 80 give "120|80". periodStartDate is formatted
    // with DateFormats.DATE_FORMATTER here and sent to the server unchanged on the cached path.
    return BodySummaryEntity(
        id = this.buildCacheKey(),
        dateTime = bodyData.metadata.dateTime.toEpochMilli(),
        userID = userID,
        sourceOfData = bodyData.metadata.sourceOfData,
        waistCircumferenceCmNumber = bodyData.bodyMetrics.waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = bodyData.bodyMetrics.hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = bodyData.bodyMetrics.chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = bodyData.bodyMetrics.boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = bodyData.bodyMetrics.muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = bodyData.bodyMetrics.waterCompositionPercentageNumber,
        weightKgNumber = bodyData.bodyMetrics.weightKgNumber,
        heightCmNumber = bodyData.bodyMetrics.heightCmNumber,
        bmiNumber = bodyData.bodyMetrics.bmiNumber,
        bloodGlucoseDayAvgMgPerDlNumber = bodyData.bloodGlucose.bloodGlucoseDayAvgMgPerDlNumber
            ?: null,
        // Day-averaged BP (single value for the entire day), stored as "systolic|diastolic"
        bloodPressureDayAvgSystolicDiastolicBpNumber =
            bodyData.bloodPressure.bloodPressureDayAvgSystolicDiastolicBpNumber?.let {
                "${it.systolicBp}|${it.diastolicBp}"
            },
        waterTotalConsumptionMlNumber = bodyData.hydration.waterTotalConsumptionMlNumber,
        // Summarized HR metrics only
        hrMaxBpm = bodyData.heartRateData.hrMaxBpm,
        hrMinimumBpm = bodyData.heartRateData.hrMinimumBpm,
        hrAvgBpm = bodyData.heartRateData.hrAvgBpm,
        hrRestingBpm = bodyData.heartRateData.hrRestingBpm,
        hrvAvgRmssdNumber = bodyData.heartRateData.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = bodyData.heartRateData.hrvAvgSdnnNumber,
        // Mood day values (no granular data stored)
        moodMinimumScale = bodyData.mood.moodMinimumScale,
        moodAvgScale = bodyData.mood.moodAvgScale,
        moodMaxScale = bodyData.mood.moodMaxScale,
        moodDeltaScale = bodyData.mood.moodDeltaScale,
        foodIntakeNumber = bodyData.nutrition.foodIntakeNumber,
        caloriesIntakeNumber = bodyData.nutrition.caloriesIntakeNumber,
        proteinIntakeGNumber = bodyData.nutrition.proteinIntakeGNumber,
        sugarIntakeGNumber = bodyData.nutrition.sugarIntakeGNumber,
        fatIntakeGNumber = bodyData.nutrition.fatIntakeGNumber,
        transFatIntakeGNumber = bodyData.nutrition.transFatIntakeGNumber,
        carbohydratesIntakeGNumber = bodyData.nutrition.carbohydratesIntakeGNumber,
        fiberIntakeGNumber = bodyData.nutrition.fiberIntakeGNumber,
        alcoholIntakeGNumber = bodyData.nutrition.alcoholIntakeGNumber,
        sodiumIntakeMgNumber = bodyData.nutrition.sodiumIntakeMgNumber,
        cholesterolIntakeMgNumber = bodyData.nutrition.cholesterolIntakeMgNumber,
        // Day-averaged SpO2 (single value for the entire day)
        saturationAvgPercentage = bodyData.oxygenationData.saturationAvgPercentage,
        vo2MaxMlPerMinPerKg = bodyData.oxygenationData.vo2MaxMlPerMinPerKg,
        // Day summary temperature values (Min, Avg, Max, Delta) stored as strings
        temperatureMinimumCelsius = bodyData.temperatureData.temperatureMinimumCelsius?.let {
            // The string written by toPipeString is later read by
            // TemperatureCodec.parseTemperature in toServerBodySummaryFromLocal, so the two must
            // keep the same format; a null day value stays null and is never encoded.
            TemperatureCodec.toPipeString(it)
        },
        temperatureAvgCelsius = bodyData.temperatureData.temperatureAvgCelsius?.let {
            // The average temperature uses the same codec as the minimum, so a value stored here
            // decodes the same way on read-back.
            TemperatureCodec.toPipeString(it)
        },
        temperatureMaxCelsius = bodyData.temperatureData.temperatureMaxCelsius?.let {
            // The maximum day temperature follows the same encode-if-present rule as the minimum
            // and average.
            TemperatureCodec.toPipeString(it)
        },
        temperatureDeltaCelsius = bodyData.temperatureData.temperatureDeltaCelsius?.let {
            // The delta is encoded like the other three day temperatures, so a null delta stays a
            // null column.
            TemperatureCodec.toPipeString(it)
        },
        lastUpdatedDatetime = bodyData.menstruationData.lastUpdatedDatetime?.toEpochMilli(),
        periodStartDate = bodyData.menstruationData.periodStartDate
            ?.format(DateFormats.DATE_FORMATTER),
        cycleDay = bodyData.menstruationData.cycleDay,
        cycleLengthDays = bodyData.menstruationData.cycleLengthDays,
        predictedCycleLengthDays = bodyData.menstruationData.predictedCycleLengthDays,
        currentPhase = bodyData.menstruationData.currentPhase,
        lengthOfCurrentPhaseDays = bodyData.menstruationData.lengthOfCurrentPhaseDays,
        daysUntilNextPhase = bodyData.menstruationData.daysUntilNextPhase,
        isAPredictedCycle = bodyData.menstruationData.isAPredictedCycle
    )
}

/**
 * Builds the server model straight from the in-memory summary, with no cache row in between. Every
 * instant is shifted to the system zone and then formatted with formatRookDateTime. A null
 * granular list stays null because of ?.map, and an empty one becomes null because of ifEmpty. Day
 * blood pressure and day temperatures are wrapped in one-item lists. Unlike toLocalSummary, this
 * path keeps the granular lists.
 */
internal fun BodySummary.toServerBodySummary(userID: String): BodySummarySvModel {
    // The user id comes from the parameter, not from the summary, the same as in toLocalSummary.
    val bodyData = this.bodyData
    // Arguments are passed by name, so their order here does not affect the result.
    return BodySummarySvModel(
        userID = userID,
        dateTime = bodyData.metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = bodyData.metadata.sourceOfData,
        waistCircumferenceCmNumber = bodyData.bodyMetrics.waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = bodyData.bodyMetrics.hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = bodyData.bodyMetrics.chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = bodyData.bodyMetrics.boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = bodyData.bodyMetrics.muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = bodyData.bodyMetrics.waterCompositionPercentageNumber,
        weightKgNumber = bodyData.bodyMetrics.weightKgNumber,
        heightCmNumber = bodyData.bodyMetrics.heightCmNumber,
        bmiNumber = bodyData.bodyMetrics.bmiNumber,
        bloodGlucoseDayAvgMgPerDlNumber = bodyData.bloodGlucose.bloodGlucoseDayAvgMgPerDlNumber,
        bloodGlucoseGranularDataMgPerDlNumber =
            bodyData.bloodGlucose.bloodGlucoseGranularDataMgPerDlNumber?.map {
                // Each glucose sample keeps its reading, and its instant is converted to the
                // system zone. A list with no samples is sent as null rather than as an empty
                // array.
                BloodGlucoseGranularDataMgPerDlNumberSvModel(
                    dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                    bloodGlucoseMgPerDlNumber = it.bloodGlucoseMgPerDlNumber
                )
            }?.ifEmpty { null },
        // Day averaged BP (array structure for API)
        bloodPressureDayAvgSystolicDiastolicBpNumber =
            bodyData.bloodPressure.bloodPressureDayAvgSystolicDiastolicBpNumber?.let {
                // The single day average becomes a one-element list. When the day average is
                // absent, the field is null instead of an empty list.
                listOf(
                    BloodPressureDaySystolicDiastolicBpNumberSvModel(
                        systolicBp = it.systolicBp,
                        diastolicBp = it.diastolicBp
                    )
                )
            },
        bloodPressureGranularDataSystolicDiastolicBpNumber =
            bodyData.bloodPressure.bloodPressureGranularDataSystolicDiastolicBpNumber?.map {
                // Each sample copies its systolic and diastolic values unchanged, and only its
                // timestamp is reformatted. An empty result becomes null.
                BloodPressureGranularDataSystolicDiastolicBpNumberSvModel(
                    dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                    systolicBp = it.systolicBp,
                    diastolicBp = it.diastolicBp
                )
            }?.ifEmpty { null },
        waterTotalConsumptionMlNumber = bodyData.hydration.waterTotalConsumptionMlNumber,
        hydrationAmountGranularDataMlNumber =
            bodyData.hydration.hydrationAmountGranularDataMlNumber?.map {
                // Interval length and amount are copied as they are from each hydration sample. An
                // empty list is sent as null.
                HydrationAmountGranularDataMlNumberSvModel(
                    dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                    intervalDurationSeconds = it.intervalDurationSeconds,
                    hydrationAmountMl = it.hydrationAmountMl
                )
            }?.ifEmpty { null },
        hydrationLevelGranularDataPercentageNumber = bodyData.hydration.hydrationLevelGranularDataPercentageNumber?.map {
            HydrationLevelGranularDataPercentageNumberSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = 0,
                hydrationLevelPercentage = 0.0
            )
        }?.ifEmpty { null },
        hrMaxBpm = bodyData.heartRateData.hrMaxBpm,
        hrMinimumBpm = bodyData.heartRateData.hrMinimumBpm,
        hrAvgBpm = bodyData.heartRateData.hrAvgBpm,
        hrRestingBpm = bodyData.heartRateData.hrRestingBpm,
        // Map granular HR list to API model
        hrGranularDataBpm = bodyData.heartRateData.hrGranularDataBpm
            ?.map { it.toBpmModel() }
            ?.ifEmpty { null },
        hrvAvgRmssdNumber = bodyData.heartRateData.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = bodyData.heartRateData.hrvAvgSdnnNumber,
        hrvSdnnGranularDataNumber =
            bodyData.heartRateData.hrvSdnnGranularDataNumber?.map { it.toSdnnModel() }?.ifEmpty { null },
        hrvRmssdGranularDataNumber =
            bodyData.heartRateData.hrvRmssdGranularDataNumber?.map { it.toRmssdModel() }?.ifEmpty { null },
        moodMinimumScale = bodyData.mood.moodMinimumScale,
        moodAvgScale = bodyData.mood.moodAvgScale,
        moodMaxScale = bodyData.mood.moodMaxScale,
        moodDeltaScale = bodyData.mood.moodDeltaScale,
        moodGranularDataScale =
            bodyData.mood.moodGranularDataScale?.map {
                MoodGranularDataScaleSvModel(
                    dateTime = it.dateTime!!.toSystemZonedDateTime().formatRookDateTime(),
                    intervalDurationSeconds = 0,
                    moodScale = 0.0
                )
            }?.ifEmpty { null },
        foodIntakeNumber = bodyData.nutrition.foodIntakeNumber,
        caloriesIntakeNumber = bodyData.nutrition.caloriesIntakeNumber,
        proteinIntakeGNumber = bodyData.nutrition.proteinIntakeGNumber,
        sugarIntakeGNumber = bodyData.nutrition.sugarIntakeGNumber,
        fatIntakeGNumber = bodyData.nutrition.fatIntakeGNumber,
        transFatIntakeGNumber = bodyData.nutrition.transFatIntakeGNumber,
        carbohydratesIntakeGNumber = bodyData.nutrition.carbohydratesIntakeGNumber,
        fiberIntakeGNumber = bodyData.nutrition.fiberIntakeGNumber,
        alcoholIntakeGNumber = bodyData.nutrition.alcoholIntakeGNumber,
        sodiumIntakeMgNumber = bodyData.nutrition.sodiumIntakeMgNumber,
        cholesterolIntakeMgNumber = bodyData.nutrition.cholesterolIntakeMgNumber,
        // Day averaged SpO2 (single value)
        saturationAvgPercentage = bodyData.oxygenationData.saturationAvgPercentage,
        saturationGranularDataPercentage =
            bodyData.oxygenationData.saturationGranularDataPercentage?.map {
                // Each oxygen saturation element is converted by toSaturationModel, and an empty
                // result becomes null like the other granular lists.
                it.toSaturationModel()
            }?.ifEmpty { null },
        vo2MaxMlPerMinPerKg = bodyData.oxygenationData.vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin =
            bodyData.oxygenationData.vo2GranularDataMlPerMin?.map { it.toVo2Model() }?.ifEmpty { null },
        // Temperature: each day value as a single-item array only if present, otherwise null
        temperatureMinimumCelsius = bodyData.temperatureData.temperatureMinimumCelsius?.let {
            // The temperature object is converted directly with toTemperatureSvModel, with no
            // string step. The cached path has to encode it with TemperatureCodec and parse it
            // again instead.
            listOf(it.toTemperatureSvModel())
        },
        temperatureAvgCelsius = bodyData.temperatureData.temperatureAvgCelsius?.let {
            // Same one-item wrapping as the minimum; an absent average leaves the field null.
            listOf(it.toTemperatureSvModel())
        },
        temperatureMaxCelsius = bodyData.temperatureData.temperatureMaxCelsius?.let {
            // An absent maximum temperature leaves the field null rather than sending an empty
            // list.
            listOf(it.toTemperatureSvModel())
        },
        temperatureGranularDataCelsius =
            bodyData.temperatureData.temperatureGranularDataCelsius?.map { it.toTemperatureModel() }?.ifEmpty { null },
        temperatureDeltaCelsius = bodyData.temperatureData.temperatureDeltaCelsius?.let {
            // The delta is wrapped like the other day temperatures, even though it sits after the
            // granular list in this argument list.
            listOf(it.toTemperatureSvModel())
        },
        lastUpdatedDatetime = bodyData.menstruationData.lastUpdatedDatetime
            ?.toSystemZonedDateTime()
            ?.formatRookDateTime(),
        periodStartDate = bodyData.menstruationData.periodStartDate?.toRookDateString(),
        cycleDay = bodyData.menstruationData.cycleDay,
        cycleLengthDays = bodyData.menstruationData.cycleLengthDays,
        predictedCycleLengthDays = bodyData.menstruationData.predictedCycleLengthDays,
        currentPhase = bodyData.menstruationData.currentPhase,
        lengthOfCurrentPhaseDays = bodyData.menstruationData.lengthOfCurrentPhaseDays,
        daysUntilNextPhase = bodyData.menstruationData.daysUntilNextPhase,
        isAPredictedCycle = bodyData.menstruationData.isAPredictedCycle,
        menstruationFlowMlGranularDataNumber =
            bodyData.menstruationData.menstruationFlowMlGranularDataNumber?.map {
                MenstruationFlowMlGranularDataNumberSvModel(
                    dateTime = it.dateTime!!.toSystemZonedDateTime().formatRookDateTime(),
                    flowMl = 0.0
                )
            }?.ifEmpty { null }
    )
}

/**
 * Converts a CompleteBodySummary (flattened local summary + granular data sets)
 * into BodySummarySvModel for API sending.
 *
 * @receiver CompleteBodySummary containing flattened local summary + granular data sets
 * @return BodySummarySvModel ready for API with array structure for day-summarized metrics; empty granular lists are sent as null
 */
internal fun CompleteBodySummary.toServerBodySummaryFromLocal(): BodySummarySvModel {
    // Two sources feed the model below. Day values come from the flat row, and granular data comes
    // from this object's record lists.
    val summary = this
    // local is the flattened row, so fields stored in encoded form, such as blood pressure and
    // temperatures, must be decoded below before they are sent.
    val local = summary.summary
    // The user id is read from the stored row here, whereas the direct path takes it as a
    // parameter. The stored epoch milliseconds are converted back to a zoned date-time string.
    return BodySummarySvModel(
        userID = local.userID,
        dateTime = local.dateTime.toSystemZonedDateTime().formatRookDateTime(),
        sourceOfData = local.sourceOfData,
        // Body Metrics
        waistCircumferenceCmNumber = local.waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = local.hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = local.chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = local.boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = local.muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = local.waterCompositionPercentageNumber,
        weightKgNumber = local.weightKgNumber,
        heightCmNumber = local.heightCmNumber,
        bmiNumber = local.bmiNumber,
        // Blood Glucose
        bloodGlucoseDayAvgMgPerDlNumber = local.bloodGlucoseDayAvgMgPerDlNumber,
        bloodGlucoseGranularDataMgPerDlNumber = summary.bloodGlucoseGranular.map {
            // The granular lists on CompleteBodySummary are used without ?., so they are mapped
            // directly. Only an empty result is turned into null.
            BloodGlucoseGranularDataMgPerDlNumberSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                bloodGlucoseMgPerDlNumber = it.bloodGlucoseMgPerDlNumber
            )
        }.ifEmpty { null },
        // Blood Pressure (Day averaged) - ARRAY structure for API
        bloodPressureDayAvgSystolicDiastolicBpNumber = local.bloodPressureDayAvgSystolicDiastolicBpNumber?.let {
            // Only parse if data exists; the parsed value may be null
            val bpModel = it.parseBloodPressure()
            // parseBloodPressure reads the "systolic|diastolic" string written by toLocalSummary,
            // so "120|80" gives one model. If parsing yields null, the field is null and never
            // becomes a list holding null.
            bpModel?.let { model -> listOf(model) }
        },
        bloodPressureGranularDataSystolicDiastolicBpNumber = summary.bloodPressureGranular.map {
            // Systolic and diastolic values are copied from each stored record, and its instant is
            // reformatted in the system zone.
            BloodPressureGranularDataSystolicDiastolicBpNumberSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                systolicBp = it.systolicBp,
                diastolicBp = it.diastolicBp
            )
        }.ifEmpty { null },
        // Hydration
        waterTotalConsumptionMlNumber = local.waterTotalConsumptionMlNumber,
        hydrationAmountGranularDataMlNumber = summary.hydrationAmountGranular.map {
            // Each stored hydration record keeps its interval length and amount. An empty list is
            // sent as null.
            HydrationAmountGranularDataMlNumberSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = it.intervalDurationSeconds,
                hydrationAmountMl = it.hydrationAmountMl
            )
        }.ifEmpty { null },
        hydrationLevelGranularDataPercentageNumber = summary.hydrationLevelGranular.map {
            // Interval length and percentage are copied from each stored hydration level record.
            HydrationLevelGranularDataPercentageNumberSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = it.intervalDurationSeconds,
                hydrationLevelPercentage = it.hydrationLevelPercentage
            )
        }.ifEmpty { null },
        // Heart Rate
        hrMaxBpm = local.hrMaxBpm,
        hrMinimumBpm = local.hrMinimumBpm,
        hrAvgBpm = local.hrAvgBpm,
        hrRestingBpm = local.hrRestingBpm,
        hrGranularDataBpm = summary.hrGranular.map { it.toBpmModelFromRecord() }.ifEmpty { null },
        hrvAvgRmssdNumber = local.hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = local.hrvAvgSdnnNumber,
        hrvSdnnGranularDataNumber = summary.hrvSdnnGranular.map { it.toSdnnModelFromRecord() }.ifEmpty { null },
        hrvRmssdGranularDataNumber = summary.hrvRmssdGranular.map { it.toRmssdModelFromRecord() }.ifEmpty { null },
        // Mood
        moodMinimumScale = local.moodMinimumScale,
        moodAvgScale = local.moodAvgScale,
        moodMaxScale = local.moodMaxScale,
        moodGranularDataScale = summary.moodGranular.map {
            // Each stored mood record keeps its interval and scale value. The day delta after this
            // argument is still matched by name.
            MoodGranularDataScaleSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                intervalDurationSeconds = it.intervalDurationSeconds,
                moodScale = it.moodScale
            )
        }.ifEmpty { null },
        moodDeltaScale = local.moodDeltaScale,
        // Nutrition - Direct values
        foodIntakeNumber = local.foodIntakeNumber,
        caloriesIntakeNumber = local.caloriesIntakeNumber,
        proteinIntakeGNumber = local.proteinIntakeGNumber,
        sugarIntakeGNumber = local.sugarIntakeGNumber,
        fatIntakeGNumber = local.fatIntakeGNumber,
        transFatIntakeGNumber = local.transFatIntakeGNumber,
        carbohydratesIntakeGNumber = local.carbohydratesIntakeGNumber,
        fiberIntakeGNumber = local.fiberIntakeGNumber,
        alcoholIntakeGNumber = local.alcoholIntakeGNumber,
        sodiumIntakeMgNumber = local.sodiumIntakeMgNumber,
        cholesterolIntakeMgNumber = local.cholesterolIntakeMgNumber,
        // Blood Oxygen (SpO2) - Day averaged
        saturationAvgPercentage = local.saturationAvgPercentage,
        saturationGranularDataPercentage = summary.saturationGranular.map {
            // Stored saturation records are converted by toSaturationModelFromRecord, the
            // record-based counterpart of the converter used on the direct path.
            it.toSaturationModelFromRecord()
        }.ifEmpty { null },
        // VO2
        vo2MaxMlPerMinPerKg = local.vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = summary.vo2GranularDataMlPerMin.map {
            // VO2 records go through toVo2ModelFromRecord, and an empty list becomes null.
            it.toVo2ModelFromRecord()
        }.ifEmpty { null },
        // Temperature - ARRAY structure
        temperatureMinimumCelsius = local.temperatureMinimumCelsius?.let {
            // ONLY parse if data exists
            val tempModel = TemperatureCodec.parseTemperature(it)
            // Decodes the string that TemperatureCodec.toPipeString wrote in toLocalSummary. If
            // parseTemperature returns null, the field is null rather than a list containing null.
            tempModel?.let { model -> listOf(model) }
        },
        temperatureAvgCelsius = local.temperatureAvgCelsius?.let {
            // Decodes the stored average temperature string in the same way as the minimum.
            val tempModel = TemperatureCodec.parseTemperature(it)
            // A null parse result leaves the average field null instead of producing a one-item
            // list.
            tempModel?.let { model -> listOf(model) }
        },
        temperatureMaxCelsius = local.temperatureMaxCelsius?.let {
            // The stored maximum temperature string is decoded with the same codec that encoded
            // it.
            val tempModel = TemperatureCodec.parseTemperature(it)
            // Only a successfully parsed maximum is wrapped in a one-item list.
            tempModel?.let { model -> listOf(model) }
        },
        temperatureGranularDataCelsius = summary.temperatureGranular.map {
            // Stored granular temperature records are converted one by one, and an empty result
            // becomes null.
            it.toTemperatureModelFromRecord()
        }.ifEmpty { null },
        temperatureDeltaCelsius = local.temperatureDeltaCelsius?.let {
            // The delta string is decoded the same way as the other three day temperatures.
            val tempModel = TemperatureCodec.parseTemperature(it)
            // The delta field stays null when the stored value is absent or cannot be parsed.
            tempModel?.let { model -> listOf(model) }
        },
        // Menstruation
        lastUpdatedDatetime = local.lastUpdatedDatetime?.toSystemZonedDateTime()
            ?.formatRookDateTime(),
        periodStartDate = local.periodStartDate,
        cycleDay = local.cycleDay,
        cycleLengthDays = local.cycleLengthDays,
        predictedCycleLengthDays = local.predictedCycleLengthDays,
        currentPhase = local.currentPhase,
        lengthOfCurrentPhaseDays = local.lengthOfCurrentPhaseDays,
        daysUntilNextPhase = local.daysUntilNextPhase,
        isAPredictedCycle = local.isAPredictedCycle,
        menstruationFlowMlGranularDataNumber = summary.menstruationFlowMlGranular.map {
            // Each stored flow record keeps its flowMl value, and its instant is reformatted in
            // the system zone.
            MenstruationFlowMlGranularDataNumberSvModel(
                dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
                flowMl = it.flowMl
            )
        }.ifEmpty { null },
    )
}
