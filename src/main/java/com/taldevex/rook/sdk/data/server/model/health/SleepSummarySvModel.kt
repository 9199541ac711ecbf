/*
 * Sleep summary record for one user and one sleep period, converted to and from snake_case JSON by
 * a Moshi adapter generated at build time. Each constructor parameter maps to the JSON key in its
 * @Json annotation, so Kotlin property names can change without changing the wire format. The
 * user, timestamp, source and sleep-window strings and the nonStructuredData object are non-null.
 * Every metric is nullable, so a device that measures only some values can still produce a valid
 * record. Granular series and the temperature values are nested model lists rather than scalars,
 * and their element shapes come from the common model package.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.NonStructuredDataSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BreathingGranularDataBreathsPerMinSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrGranularDataBpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvRmssdGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvSdnnGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SaturationGranularDataPercentageSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SnoringGranularDataSnoresSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureGranularDataCelsiusSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses generated code instead of reflection, and the generated
 * adapter enforces Kotlin nullability. A missing or null "user_id", "datetime", "sources_of_data",
 * "sleep_start_datetime", "sleep_end_datetime", "sleep_date" or "non_structured_data" makes
 * parsing throw JsonDataException. A nullable field has no default, so an absent key simply
 * becomes null. For example, JSON that has "user_id" but no "hr_avg_bpm" parses with hrAvgBpm =
 * null, while JSON missing "user_id" fails entirely. If you add a non-null field without a
 * default, every payload must then carry that key, or parsing will throw.
 */
@JsonClass(generateAdapter = true)
internal data class SleepSummarySvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "sleep_start_datetime") val sleepStartDateTime: String,
    @Json(name = "sleep_end_datetime") val sleepEndDateTime: String,
    @Json(name = "sleep_date") val sleepDate: String,
    @Json(name = "sleep_duration_seconds") val sleepDurationSeconds: Int?,
    @Json(name = "time_in_bed_seconds") val timeInBedSeconds: Int?,
    @Json(name = "light_sleep_duration_seconds") val lightSleepDurationSeconds: Int?,
    @Json(name = "rem_sleep_duration_seconds") val remSleepDurationSeconds: Int?,
    @Json(name = "deep_sleep_duration_seconds") val deepSleepDurationSeconds: Int?,
    @Json(name = "time_to_fall_asleep_seconds") val timeToFallAsleepSeconds: Int?,
    @Json(name = "time_awake_during_sleep_seconds") val timeAwakeDuringSleepSeconds: Int?,
    @Json(name = "sleep_quality_rating_1_5_score") val sleepQualityRating1To5Score: Int?,
    @Json(name = "sleep_efficiency_1_100_score") val sleepEfficiency1To100Score: Int?,
    @Json(name = "sleep_goal_seconds") val sleepGoalSeconds: Int?,
    @Json(name = "sleep_continuity_1_5_score") val sleepContinuity1To5Score: Int?,
    @Json(name = "sleep_continuity_1_5_rating") val sleepContinuity1To5Rating: Int?,
    @Json(name = "hr_max_bpm") val hrMaxBpm: Int?,
    @Json(name = "hr_minimum_bpm") val hrMinimumBpm: Int?,
    @Json(name = "hr_avg_bpm") val hrAvgBpm: Int?,
    @Json(name = "hr_resting_bpm") val hrRestingBpm: Int?,
    @Json(name = "hr_basal_bpm") val hrBasalBpm: Int?,
    @Json(name = "hr_granular_data_bpm") val hrGranularDataBpm: List<HrGranularDataBpmSvModel>?,
    @Json(name = "hrv_avg_rmssd_number") val hrvAvgRmssdNumber: Double?,
    @Json(name = "hrv_avg_sdnn_number") val hrvAvgSdnnNumber: Double?,
    @Json(name = "hrv_rmssd_granular_data") val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberSvModel>?,
    @Json(name = "hrv_sdnn_granular_data") val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberSvModel>?,
    @Json(name = "temperature_minimum_celsius") val temperatureMinimumCelsius: List<TemperatureSvModel>?,
    @Json(name = "temperature_avg_celsius") val temperatureAvgCelsius: List<TemperatureSvModel>?,
    @Json(name = "temperature_max_celsius") val temperatureMaxCelsius: List<TemperatureSvModel>?,
    @Json(name = "temperature_granular_data_celsius") val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusSvModel>?,
    @Json(name = "temperature_delta_celsius") val temperatureDeltaCelsius: List<TemperatureSvModel>?,
    @Json(name = "breaths_minimum_per_min") val breathsMinimumPerMin: Double?,
    @Json(name = "breaths_avg_per_min") val breathsAvgPerMin: Double?,
    @Json(name = "breaths_max_per_min") val breathsMaxPerMin: Double?,
    @Json(name = "breathing_granular_data_breaths_per_min") val breathingGranularDataBreathsPerMin: List<BreathingGranularDataBreathsPerMinSvModel>?,
    @Json(name = "snoring_events_count_number") val snoringEventsCountNumber: Int?,
    @Json(name = "snoring_duration_total_seconds") val snoringDurationTotalSeconds: Int?,
    @Json(name = "snoring_granular_data_snores") val snoringGranularDataSnores: List<SnoringGranularDataSnoresSvModel>?,
    @Json(name = "saturation_avg_percentage") val saturationAvgPercentage: Double?,
    @Json(name = "saturation_min_percentage") val saturationMinPercentage: Double?,
    @Json(name = "saturation_max_percentage") val saturationMaxPercentage: Double?,
    @Json(name = "saturation_granular_data_percentage") val saturationGranularDataPercentage: List<SaturationGranularDataPercentageSvModel>?,
    @Json(name = "non_structured_data") val nonStructuredData: NonStructuredDataSvModel
)
