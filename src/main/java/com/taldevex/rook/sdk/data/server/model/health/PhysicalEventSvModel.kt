/*
 * Describes one physical activity event as a JSON object, with Moshi mapping each snake_case key
 * to a Kotlin property. A single data class holds six required general fields and many optional
 * summary values. The inline comments group them into activity, calories, distance and steps,
 * elevation, swimming, heart rate, speed, power, position and physiological markers. Time series
 * are lists of the shared granular-data models from the common package. Moshi's generated adapter
 * reads and writes the class, so the @Json names, not the property names, fix the wire format.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.ActivityLevelGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.CadenceGranularDataRpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.ElevationGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.FloorsClimbedGranularDataFloorsSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrGranularDataBpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvRmssdGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvSdnnGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.LapGranularDataLapsNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.PositionGranularDataLatLngDegSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.PositionLatLngDegSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.PowerGranularDataWattsNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SaturationGranularDataPercentageSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SpeedGranularDataMetersPerSecondSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.StepsGranularDataStepsPerMinSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SwimmingDistanceGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TorqueGranularDataNewtonMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TraveledDistanceGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TssGranularData1To500ScoreNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.VelocityVectorSpeedAndDirectionSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.Vo2GranularDataMlPerMinSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator emit a JsonAdapter for this class at build
 * time, built on the primary constructor of annotated vals. When reading, a missing or null value
 * for any of the six non-null properties, such as user_id or datetime, makes the adapter throw
 * JsonDataException. A missing nullable key just gives null. When writing, nulls are left out
 * unless the writer is set to serialize them. The date-time fields are plain strings that are
 * neither parsed nor checked here. Position start, centroid and end are lists, not single points.
 */
@JsonClass(generateAdapter = true)
internal data class PhysicalEventSvModel(

    // General

    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "activity_start_time_date_time") val activityStartDatetime: String,
    @Json(name = "activity_end_time_date_time") val activityEndDatetime: String,
    @Json(name = "activity_duration_seconds") val activityDurationSeconds: Int?,
    @Json(name = "activity_type_name") val activityTypeName: String?,

    // Physical Activity

    @Json(name = "active_seconds") val activeSeconds: Int?,
    @Json(name = "rest_seconds") val restSeconds: Int?,
    @Json(name = "low_intensity_seconds") val lowIntensitySeconds: Int?,
    @Json(name = "moderate_intensity_seconds") val moderateIntensitySeconds: Int?,
    @Json(name = "vigorous_intensity_seconds") val vigorousIntensitySeconds: Int?,
    @Json(name = "inactivity_seconds") val inactivitySeconds: Int?,
    @Json(name = "activity_level_granular_data_number") val activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumberSvModel>?,
    @Json(name = "continuous_inactive_periods_number") val continuousInactivePeriodsNumber: Int?,
    @Json(name = "activity_strain_level_number") val activityStrainLevelNumber: Int?,
    @Json(name = "activity_work_kilojoules") val activityWorkKilojoules: Double?,
    @Json(name = "activity_energy_kilojoules") val activityEnergyKilojoules: Double?,
    @Json(name = "activity_energy_planned_kilojoules") val activityEnergyPlannedKilojoules: Double?,

    // Calories

    @Json(name = "calories_net_intake_kilocalories") val caloriesNetIntakeKilocalories: Double?,
    @Json(name = "calories_expenditure_kilocalories") val caloriesExpenditureKilocalories: Double?,
    @Json(name = "calories_net_active_kilocalories") val caloriesNetActiveKilocalories: Double?,
    @Json(name = "calories_basal_metabolic_rate_kilocalories") val caloriesBasalMetabolicRateKilocalories: Double?,
    @Json(name = "fat_percentage_of_calories_percentage") val fatPercentageOfCaloriesPercentage: Double?,
    @Json(name = "carbohydrate_percentage_of_calories_percentage") val carbohydratePercentageOfCaloriesPercentage: Double?,
    @Json(name = "protein_percentage_of_calories_percentage") val proteinPercentageOfCaloriesPercentage: Double?,

    // Traveled Distance and Steps

    @Json(name = "steps_number") val stepsNumber: Int?,
    @Json(name = "steps_granular_data_steps_per_min") val stepsGranularDataStepsPerMin: List<StepsGranularDataStepsPerMinSvModel>?,
    @Json(name = "walked_distance_meters") val walkedDistanceMeters: Double?,
    @Json(name = "traveled_distance_meters") val traveledDistanceMeters: Double?,
    @Json(name = "traveled_distance_granular_data_meters") val traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMetersSvModel>?,

    // Elevation

    @Json(name = "floors_climbed_number") val floorsClimbedNumber: Double?,
    @Json(name = "floors_climbed_granular_data_floors_number") val floorsClimbedGranularDataFloorsNumber: List<FloorsClimbedGranularDataFloorsSvModel>?,
    @Json(name = "elevation_avg_altitude_meters") val elevationAvgAltitudeMeters: Double?,
    @Json(name = "elevation_minimum_altitude_meters") val elevationMinimumAltitudeMeters: Double?,
    @Json(name = "elevation_max_altitude_meters") val elevationMaxAltitudeMeters: Double?,
    @Json(name = "elevation_loss_actual_altitude_meters") val elevationLossActualAltitudeMeters: Double?,
    @Json(name = "elevation_gain_actual_altitude_meters") val elevationGainActualAltitudeMeters: Double?,
    @Json(name = "elevation_planned_gain_meters") val elevationPlannedGainMeters: Double?,
    @Json(name = "elevation_granular_data_meters") val elevationGranularDataMeters: List<ElevationGranularDataMetersSvModel>?,

    // Swimming

    @Json(name = "swimming_num_strokes_number") val swimmingNumStrokesNumber: Int?,
    @Json(name = "swimming_num_laps_number") val swimmingNumLapsNumber: Int?,
    @Json(name = "swimming_pool_length_meters") val swimmingPoolLengthMeters: Double?,
    @Json(name = "swimming_total_distance_meters") val swimmingTotalDistanceMeters: Double?,
    @Json(name = "swimming_distance_granular_data_meters") val swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersSvModel>?,

    // Heart Rate (HR) and Heart Rate Variability (HRV)

    @Json(name = "hr_max_bpm") val hrMaxBpm: Int?,
    @Json(name = "hr_minimum_bpm") val hrMinimumBpm: Int?,
    @Json(name = "hr_avg_bpm") val hrAvgBpm: Int?,
    @Json(name = "hr_resting_bpm") val hrRestingBpm: Int?,
    @Json(name = "hr_granular_data_bpm") val hrGranularDataBpm: List<HrGranularDataBpmSvModel>?,
    @Json(name = "hrv_avg_rmssd_number") val hrvAvgRmssdNumber: Double?,
    @Json(name = "hrv_avg_sdnn_number") val hrvAvgSdnnNumber: Double?,
    @Json(name = "hrv_sdnn_granular_data_number") val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberSvModel>?,
    @Json(name = "hrv_rmssd_granular_data_number") val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberSvModel>?,

    // Speed, Pace and Cadence

    @Json(name = "speed_normalized_meters_per_second") val speedNormalizedMetersPerSecond: Double?,
    @Json(name = "speed_avg_meters_per_second") val speedAvgMetersPerSecond: Double?,
    @Json(name = "speed_max_meters_per_second") val speedMaxMetersPerSecond: Double?,
    @Json(name = "speed_granular_data_meters_per_second") val speedGranularDataMetersPerSecond: List<SpeedGranularDataMetersPerSecondSvModel>?,
    @Json(name = "velocity_vector_avg_speed_and_direction") val velocityVectorAvgSpeedAndDirection: List<VelocityVectorSpeedAndDirectionSvModel>?,
    @Json(name = "velocity_vector_max_speed_and_direction") val velocityVectorMaxSpeedAndDirection: List<VelocityVectorSpeedAndDirectionSvModel>?,
    @Json(name = "pace_avg_minutes_per_kilometer") val paceAvgMinutesPerKilometer: Double?,
    @Json(name = "pace_max_minutes_per_kilometer") val paceMaxMinutesPerKilometer: Double?,
    @Json(name = "cadence_avg_rpm") val cadenceAvgRpm: Double?,
    @Json(name = "cadence_max_rpm") val cadenceMaxRpm: Double?,
    @Json(name = "cadence_granular_data_rpm") val cadenceGranularDataRpm: List<CadenceGranularDataRpmSvModel>?,

    // Power and Torque

    @Json(name = "torque_avg_newton_meters") val torqueAvgNewtonMeters: Double?,
    @Json(name = "torque_max_newton_meters") val torqueMaxNewtonMeters: Double?,
    @Json(name = "torque_granular_data_newton_meters") val torqueGranularDataNewtonMeters: List<TorqueGranularDataNewtonMetersSvModel>?,
    @Json(name = "lap_granular_data_laps_number") val lapGranularDataLapsNumber: List<LapGranularDataLapsNumberSvModel>?,
    @Json(name = "power_avg_watts_number") val powerAvgWattsNumber: Double?,
    @Json(name = "power_max_watts_number") val powerMaxWattsNumber: Double?,
    @Json(name = "power_granular_data_watts_number") val powerGranularDataWattsNumber: List<PowerGranularDataWattsNumberSvModel>?,

    // Position

    @Json(name = "position_start_lat_lng_deg") val positionStartLatLngDeg: List<PositionLatLngDegSvModel>?,
    @Json(name = "position_centroid_lat_lng_deg") val positionCentroidLatLngDeg: List<PositionLatLngDegSvModel>?,
    @Json(name = "position_end_lat_lng_deg") val positionEndLatLngDeg: List<PositionLatLngDegSvModel>?,
    @Json(name = "position_granular_data_lat_lng_deg") val positionGranularDataLatLngDeg: List<PositionGranularDataLatLngDegSvModel>?,
    @Json(name = "position_polyline_map_data_summary_string") val positionPolylineMapDataSummaryString: String?,

    // Physiological Markers

    @Json(name = "saturation_avg_percentage") val saturationAvgPercentage: Double?,
    @Json(name = "saturation_granular_data_percentage") val saturationGranularDataPercentage: List<SaturationGranularDataPercentageSvModel>?,
    @Json(name = "vo2max_ml_per_min_per_kg") val vo2MaxMlPerMinPerKg: Double?,
    @Json(name = "vo2_granular_data_ml_per_min") val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinSvModel>?,
    @Json(name = "stress_at_rest_duration_seconds") val stressAtRestDurationSeconds: Int?,
    @Json(name = "stress_duration_seconds") val stressDurationSeconds: Int?,
    @Json(name = "low_stress_duration_seconds") val lowStressDurationSeconds: Int?,
    @Json(name = "medium_stress_duration_seconds") val mediumStressDurationSeconds: Int?,
    @Json(name = "high_stress_duration_seconds") val highStressDurationSeconds: Int?,
    @Json(name = "tss_granular_data_1_500_score_number") val tssGranularData1To500ScoreNumber: List<TssGranularData1To500ScoreNumberSvModel>?,
    @Json(name = "stress_avg_level_number") val stressAvgLevelNumber: Int?,
    @Json(name = "stress_max_level_number") val stressMaxLevelNumber: Int?
)
