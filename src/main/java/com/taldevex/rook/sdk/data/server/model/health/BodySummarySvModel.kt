/*
 * Defines the JSON shape of one body summary record exchanged with a server, converted to and from
 * JSON by Moshi. Three string fields identify the record by user, timestamp and data source. Every
 * other field is optional and grouped by topic: measurements, composition, glucose, blood
 * pressure, hydration, heart rate and its variability, mood, nutrition, oxygen saturation, VO2,
 * temperature and the menstrual cycle. Most topics pair one or more aggregate numbers with a list
 * of granular samples, each sample typed by a model from the common package.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.BloodGlucoseGranularDataMgPerDlNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureDaySystolicDiastolicBpNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureGranularDataSystolicDiastolicBpNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrGranularDataBpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvRmssdGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvSdnnGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HydrationAmountGranularDataMlNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HydrationLevelGranularDataPercentageNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.MenstruationFlowMlGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.MoodGranularDataScaleSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SaturationGranularDataPercentageSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureGranularDataCelsiusSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.Vo2GranularDataMlPerMinSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter maps each property to the exact key in its Json annotation, so keys
 * are matched with their case, as in "mg_per_dL". On reading, a missing or null userID, dateTime
 * or sourceOfData raises a JsonDataException, because those three are non-null and have no
 * defaults. Any other absent key simply becomes null. On writing, a null property is left out
 * unless the Moshi instance is set to serialize nulls. Dates, the source field and the cycle phase
 * stay raw strings and are never parsed here. The temperature minimum, average, maximum and delta,
 * and the daily blood pressure average, are lists rather than single numbers.
 */
@JsonClass(generateAdapter = true)
data class BodySummarySvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,

    @Json(name = "waist_circumference_cm_number") val waistCircumferenceCmNumber: Double?,
    @Json(name = "hip_circumference_cm_number") val hipCircumferenceCmNumber: Double?,
    @Json(name = "chest_circumference_cm_number") val chestCircumferenceCmNumber: Double?,

    @Json(name = "bone_composition_percentage_number") val boneCompositionPercentageNumber: Double?,
    @Json(name = "muscle_composition_percentage_number") val muscleCompositionPercentageNumber: Double?,
    @Json(name = "water_composition_percentage_number") val waterCompositionPercentageNumber: Double?,

    @Json(name = "weight_kg_number") val weightKgNumber: Double?,
    @Json(name = "height_cm_number") val heightCmNumber: Double?,
    @Json(name = "bmi_number") val bmiNumber: Double?,

    @Json(name = "blood_glucose_day_avg_mg_per_dL_number") val bloodGlucoseDayAvgMgPerDlNumber: Double?,
    @Json(name = "blood_glucose_granular_data_mg_per_dL") val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseGranularDataMgPerDlNumberSvModel>?,

    @Json(name = "blood_pressure_day_avg_systolic_diastolic_bp_number") val bloodPressureDayAvgSystolicDiastolicBpNumber: List<BloodPressureDaySystolicDiastolicBpNumberSvModel>?,
    @Json(name = "blood_pressure_granular_data_systolic_diastolic_bp_number") val bloodPressureGranularDataSystolicDiastolicBpNumber: List<BloodPressureGranularDataSystolicDiastolicBpNumberSvModel>?,

    @Json(name = "water_total_consumption_ml_number") val waterTotalConsumptionMlNumber: Double?,
    @Json(name = "hydration_amount_granular_data_ml_number") val hydrationAmountGranularDataMlNumber: List<HydrationAmountGranularDataMlNumberSvModel>?,
    @Json(name = "hydration_level_granular_data_percentage_number") val hydrationLevelGranularDataPercentageNumber: List<HydrationLevelGranularDataPercentageNumberSvModel>?,

    @Json(name = "hr_max_bpm") val hrMaxBpm: Int?,
    @Json(name = "hr_minimum_bpm") val hrMinimumBpm: Int?,
    @Json(name = "hr_avg_bpm") val hrAvgBpm: Int?,
    @Json(name = "hr_resting_bpm") val hrRestingBpm: Int?,
    @Json(name = "hr_granular_data_bpm") val hrGranularDataBpm: List<HrGranularDataBpmSvModel>?,

    @Json(name = "hrv_avg_rmssd_number") val hrvAvgRmssdNumber: Double?,
    @Json(name = "hrv_avg_sdnn_number") val hrvAvgSdnnNumber: Double?,
    @Json(name = "hrv_sdnn_granular_data_number") val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberSvModel>?,
    @Json(name = "hrv_rmssd_granular_data_number") val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberSvModel>?,

    @Json(name = "mood_minimum_scale") val moodMinimumScale: Double?,
    @Json(name = "mood_avg_scale") val moodAvgScale: Double?,
    @Json(name = "mood_max_scale") val moodMaxScale: Double?,
    @Json(name = "mood_granular_data_scale") val moodGranularDataScale: List<MoodGranularDataScaleSvModel>?,
    @Json(name = "mood_delta_scale") val moodDeltaScale: Double?,

    @Json(name = "food_intake_number") val foodIntakeNumber: Double?,
    @Json(name = "calories_intake_number") val caloriesIntakeNumber: Double?,
    @Json(name = "protein_intake_g_number") val proteinIntakeGNumber: Double?,
    @Json(name = "sugar_intake_g_number") val sugarIntakeGNumber: Double?,
    @Json(name = "fat_intake_g_number") val fatIntakeGNumber: Double?,
    @Json(name = "trans_fat_intake_g_number") val transFatIntakeGNumber: Double?,
    @Json(name = "carbohydrates_intake_g_number") val carbohydratesIntakeGNumber: Double?,
    @Json(name = "fiber_intake_g_number") val fiberIntakeGNumber: Double?,
    @Json(name = "alcohol_intake_g_number") val alcoholIntakeGNumber: Double?,
    @Json(name = "sodium_intake_mg_number") val sodiumIntakeMgNumber: Double?,
    @Json(name = "cholesterol_intake_mg_number") val cholesterolIntakeMgNumber: Double?,

    @Json(name = "saturation_avg_percentage") val saturationAvgPercentage: Double?,
    @Json(name = "saturation_granular_data_percentage") val saturationGranularDataPercentage: List<SaturationGranularDataPercentageSvModel>?,

    @Json(name = "vo2max_ml_per_min_per_kg") val vo2MaxMlPerMinPerKg: Double?,
    @Json(name = "vo2_granular_data_ml_per_min") val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinSvModel>?,

    @Json(name = "temperature_minimum_celsius") val temperatureMinimumCelsius: List<TemperatureSvModel>?,
    @Json(name = "temperature_avg_celsius") val temperatureAvgCelsius: List<TemperatureSvModel>?,
    @Json(name = "temperature_max_celsius") val temperatureMaxCelsius: List<TemperatureSvModel>?,
    @Json(name = "temperature_granular_data_celsius") val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusSvModel>?,
    @Json(name = "temperature_delta_celsius") val temperatureDeltaCelsius: List<TemperatureSvModel>?,

    // Menstrual cycle
    @Json(name = "last_updated_datetime") val lastUpdatedDatetime: String?,
    @Json(name = "period_start_date") val periodStartDate: String?,
    @Json(name = "cycle_day") val cycleDay: Int?,
    @Json(name = "cycle_length_days") val cycleLengthDays: Int?,
    @Json(name = "predicted_cycle_length_days") val predictedCycleLengthDays: Int?,
    @Json(name = "current_phase") val currentPhase: String?,
    @Json(name = "length_of_current_phase_days") val lengthOfCurrentPhaseDays: Int?,
    @Json(name = "days_until_next_phase") val daysUntilNextPhase: Int?,
    @Json(name = "is_a_predicted_cycle") val isAPredictedCycle: Boolean?,
    @Json(name = "menstruation_flow_ml_granular_data_number") val menstruationFlowMlGranularDataNumber: List<MenstruationFlowMlGranularDataNumberSvModel>?
)
