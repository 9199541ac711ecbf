/*
 * Converts a physical-activity event between a JSON object with snake_case keys and
 * PhysicalEventSvModel, using Moshi. The constructor looks up one delegate adapter per value type
 * once, and both directions reuse them. fromJson matches each incoming key against a fixed key
 * table by position and decodes the value with the delegate for its type. It builds the model only
 * after the whole object has been read. toJson writes the same keys in the same table order. Six
 * keys are required on input and every other field may be absent or null; the key table, the when
 * branches in fromJson and the write order in toJson must stay in step.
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
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to look up delegate adapters while it is constructed. Every field
 * is a val assigned once here and only read afterwards, and fromJson keeps its working values in
 * locals, so one instance can serve repeated calls.
 */
internal class PhysicalEventSvModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhysicalEventSvModel>() {
    /**
     * Key table for JsonReader.selectName, which returns the zero-based position of a matched key
     * or -1. Those positions are the branch numbers in fromJson: "user_id" is 0, "datetime" is 1,
     * and "stress_max_level_number", the last of 90, is 89. Inserting or reordering a key shifts
     * every later index, so the when branches would have to be renumbered to match, or values
     * would land in the wrong variables. Options prepares the encoded names once, so a known key
     * can be matched without first decoding it to a String.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
        "sources_of_data", "was_the_user_under_physical_activity",
        "activity_start_time_date_time", "activity_end_time_date_time",
        "activity_duration_seconds", "activity_type_name", "active_seconds", "rest_seconds",
        "low_intensity_seconds", "moderate_intensity_seconds", "vigorous_intensity_seconds",
        "inactivity_seconds", "activity_level_granular_data_number",
        "continuous_inactive_periods_number", "activity_strain_level_number",
        "activity_work_kilojoules", "activity_energy_kilojoules",
        "activity_energy_planned_kilojoules", "calories_net_intake_kilocalories",
        "calories_expenditure_kilocalories", "calories_net_active_kilocalories",
        "calories_basal_metabolic_rate_kilocalories", "fat_percentage_of_calories_percentage",
        "carbohydrate_percentage_of_calories_percentage",
        "protein_percentage_of_calories_percentage", "steps_number",
        "steps_granular_data_steps_per_min", "walked_distance_meters",
        "traveled_distance_meters", "traveled_distance_granular_data_meters",
        "floors_climbed_number", "floors_climbed_granular_data_floors_number",
        "elevation_avg_altitude_meters", "elevation_minimum_altitude_meters",
        "elevation_max_altitude_meters", "elevation_loss_actual_altitude_meters",
        "elevation_gain_actual_altitude_meters", "elevation_planned_gain_meters",
        "elevation_granular_data_meters", "swimming_num_strokes_number",
        "swimming_num_laps_number", "swimming_pool_length_meters",
        "swimming_total_distance_meters", "swimming_distance_granular_data_meters", "hr_max_bpm",
        "hr_minimum_bpm", "hr_avg_bpm", "hr_resting_bpm", "hr_granular_data_bpm",
        "hrv_avg_rmssd_number", "hrv_avg_sdnn_number", "hrv_sdnn_granular_data_number",
        "hrv_rmssd_granular_data_number", "speed_normalized_meters_per_second",
        "speed_avg_meters_per_second", "speed_max_meters_per_second",
        "speed_granular_data_meters_per_second", "velocity_vector_avg_speed_and_direction",
        "velocity_vector_max_speed_and_direction", "pace_avg_minutes_per_kilometer",
        "pace_max_minutes_per_kilometer", "cadence_avg_rpm", "cadence_max_rpm",
        "cadence_granular_data_rpm", "torque_avg_newton_meters", "torque_max_newton_meters",
        "torque_granular_data_newton_meters", "lap_granular_data_laps_number",
        "power_avg_watts_number", "power_max_watts_number", "power_granular_data_watts_number",
        "position_start_lat_lng_deg", "position_centroid_lat_lng_deg",
        "position_end_lat_lng_deg", "position_granular_data_lat_lng_deg",
        "position_polyline_map_data_summary_string", "saturation_avg_percentage",
        "saturation_granular_data_percentage", "vo2max_ml_per_min_per_kg",
        "vo2_granular_data_ml_per_min", "stress_at_rest_duration_seconds",
        "stress_duration_seconds", "low_stress_duration_seconds", "medium_stress_duration_seconds",
        "high_stress_duration_seconds", "tss_granular_data_1_500_score_number",
        "stress_avg_level_number", "stress_max_level_number")

    /**
     * Serves every required String field, not only the user id. user_id, datetime, sources_of_data
     * and both activity time keys go through it in both directions. The last argument only labels
     * the lookup in Moshi's error messages, so the "userID" label does not limit which keys this
     * adapter handles.
     */
    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userID")

    /**
     * Boolean delegate for the single boolean key, was_the_user_under_physical_activity. fromJson
     * still checks its result for null, because a JSON null decodes to null here and the field is
     * required.
     */
    private val wasUnderActivityAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "wasTheUserUnderPhysicalActivity")

    /**
     * Boxed Int delegate, since javaObjectType gives java.lang.Integer. Moshi's adapter for the
     * boxed type returns null for a JSON null instead of failing, and every optional integer field
     * relies on that. It serves all Int keys, from activity_duration_seconds to
     * stress_max_level_number. A value must fit an Int with no fractional part: 60.0 reads as 60,
     * while 60.5 or 3000000000 makes reading fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "activityDurationSeconds")

    /**
     * A second String delegate, used for the two optional text keys, activity_type_name and
     * position_polyline_map_data_summary_string. Their null results are stored as they are rather
     * than rejected.
     */
    private val activityTypeNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "activityTypeName")

    /**
     * Each list delegate is built from Types.newParameterizedType(List, element class). That lets
     * Moshi see the element type behind List's erased generic and choose the element adapter. The
     * JSON value must be an array whose items that element adapter can read. This one handles
     * activity_level_granular_data_number.
     */
    private val activityLevelListAdapter: JsonAdapter<List<ActivityLevelGranularDataNumberSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ActivityLevelGranularDataNumberSvModel::class.java), emptySet(),
            "activityLevelGranularDataNumber")

    /**
     * Boxed Double delegate shared by every decimal key, the way intAdapter is shared by integer
     * keys. Integer JSON numbers are accepted too, so a value sent as 3 arrives as 3.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "activityWorkKilojoules")

    /**
     * Element list for steps_granular_data_steps_per_min, read and written only through this
     * delegate.
     */
    private val stepsListAdapter: JsonAdapter<List<StepsGranularDataStepsPerMinSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StepsGranularDataStepsPerMinSvModel::class.java), emptySet(),
            "stepsGranularDataStepsPerMin")

    /**
     * Element list for traveled_distance_granular_data_meters; the scalar traveled_distance_meters
     * uses doubleAdapter instead.
     */
    private val traveledDistanceListAdapter:
        JsonAdapter<List<TraveledDistanceGranularDataMetersSvModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                TraveledDistanceGranularDataMetersSvModel::class.java), emptySet(),
                "traveledDistanceGranularDataMeters")

    /**
     * Element list for floors_climbed_granular_data_floors_number, separate from the scalar floors
     * count.
     */
    private val floorsClimbedListAdapter:
        JsonAdapter<List<FloorsClimbedGranularDataFloorsSvModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                FloorsClimbedGranularDataFloorsSvModel::class.java), emptySet(),
                "floorsClimbedGranularDataFloorsNumber")

    /**
     * Element list for elevation_granular_data_meters; the six scalar elevation keys go through
     * doubleAdapter.
     */
    private val elevationListAdapter: JsonAdapter<List<ElevationGranularDataMetersSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ElevationGranularDataMetersSvModel::class.java), emptySet(),
            "elevationGranularDataMeters")

    /**
     * Element list for swimming_distance_granular_data_meters; the other swimming keys are plain
     * Int or Double values.
     */
    private val swimmingDistanceListAdapter:
        JsonAdapter<List<SwimmingDistanceGranularDataMetersSvModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                SwimmingDistanceGranularDataMetersSvModel::class.java), emptySet(),
                "swimmingDistanceGranularDataMeters")

    /**
     * Element list for hr_granular_data_bpm, alongside the four Int heart-rate summaries.
     */
    private val hrListAdapter: JsonAdapter<List<HrGranularDataBpmSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HrGranularDataBpmSvModel::class.java), emptySet(), "hrGranularDataBpm")

    /**
     * SDNN series delegate for hrv_sdnn_granular_data_number; the RMSSD series has its own element
     * type below.
     */
    private val hrvSdnnListAdapter: JsonAdapter<List<HrvSdnnGranularDataNumberSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HrvSdnnGranularDataNumberSvModel::class.java), emptySet(),
            "hrvSdnnGranularDataNumber")

    /**
     * RMSSD series delegate for hrv_rmssd_granular_data_number.
     */
    private val hrvRmssdListAdapter: JsonAdapter<List<HrvRmssdGranularDataNumberSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HrvRmssdGranularDataNumberSvModel::class.java), emptySet(),
            "hrvRmssdGranularDataNumber")

    /**
     * Element list for speed_granular_data_meters_per_second.
     */
    private val speedListAdapter: JsonAdapter<List<SpeedGranularDataMetersPerSecondSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SpeedGranularDataMetersPerSecondSvModel::class.java), emptySet(),
            "speedGranularDataMetersPerSecond")

    /**
     * Shared by two keys, velocity_vector_avg_speed_and_direction and
     * velocity_vector_max_speed_and_direction. Both hold lists of the same element type, so one
     * delegate covers both, even though its label names only the average.
     */
    private val velocityVectorListAdapter:
        JsonAdapter<List<VelocityVectorSpeedAndDirectionSvModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                VelocityVectorSpeedAndDirectionSvModel::class.java), emptySet(),
                "velocityVectorAvgSpeedAndDirection")

    /**
     * Element list for cadence_granular_data_rpm; the average and maximum cadence are Doubles.
     */
    private val cadenceListAdapter: JsonAdapter<List<CadenceGranularDataRpmSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CadenceGranularDataRpmSvModel::class.java), emptySet(), "cadenceGranularDataRpm")

    /**
     * Element list for torque_granular_data_newton_meters.
     */
    private val torqueListAdapter: JsonAdapter<List<TorqueGranularDataNewtonMetersSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TorqueGranularDataNewtonMetersSvModel::class.java), emptySet(),
            "torqueGranularDataNewtonMeters")

    /**
     * Element list for lap_granular_data_laps_number, the only lap-related key in the table.
     */
    private val lapListAdapter: JsonAdapter<List<LapGranularDataLapsNumberSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LapGranularDataLapsNumberSvModel::class.java), emptySet(), "lapGranularDataLapsNumber")

    /**
     * Element list for power_granular_data_watts_number.
     */
    private val powerListAdapter: JsonAdapter<List<PowerGranularDataWattsNumberSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PowerGranularDataWattsNumberSvModel::class.java), emptySet(),
            "powerGranularDataWattsNumber")

    /**
     * Shared by the three single-position keys, start, centroid and end. Each of them is still a
     * list of PositionLatLngDegSvModel rather than one point. The granular position series uses a
     * different element type and the adapter below.
     */
    private val positionListAdapter: JsonAdapter<List<PositionLatLngDegSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PositionLatLngDegSvModel::class.java), emptySet(), "positionStartLatLngDeg")

    /**
     * Element list for position_granular_data_lat_lng_deg, distinct from the start, centroid and
     * end lists.
     */
    private val positionGranularListAdapter:
        JsonAdapter<List<PositionGranularDataLatLngDegSvModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                PositionGranularDataLatLngDegSvModel::class.java), emptySet(),
                "positionGranularDataLatLngDeg")

    /**
     * Element list for saturation_granular_data_percentage.
     */
    private val saturationListAdapter: JsonAdapter<List<SaturationGranularDataPercentageSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SaturationGranularDataPercentageSvModel::class.java), emptySet(),
            "saturationGranularDataPercentage")

    /**
     * Element list for vo2_granular_data_ml_per_min; the scalar vo2max key is a Double.
     */
    private val vo2ListAdapter: JsonAdapter<List<Vo2GranularDataMlPerMinSvModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Vo2GranularDataMlPerMinSvModel::class.java), emptySet(), "vo2GranularDataMlPerMin")

    /**
     * Element list for tss_granular_data_1_500_score_number. The key's "1_500" becomes "1To500" in
     * the property name, so a search by one spelling will not find the other.
     */
    private val tssListAdapter:
        JsonAdapter<List<TssGranularData1To500ScoreNumberSvModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                TssGranularData1To500ScoreNumberSvModel::class.java), emptySet(),
                "tssGranularData1To500ScoreNumber")

    /**
     * Reads one JSON object and returns a fully built model or throws; it never returns null.
     * Values are collected in locals because the model is built with all its constructor arguments
     * at once, while keys can arrive in any order. For example, an object with the six required
     * keys plus "steps_number":1200 yields a model with stepsNumber 1200 and every other optional
     * field null.
     */
    override fun fromJson(reader: JsonReader): PhysicalEventSvModel {
        // Every local starts as null, which means "key not seen yet" for the six required fields
        // and "no value" for the rest. After the loop, a null in a required local can only mean
        // the key never appeared, because a JSON null for those keys has already thrown inside the
        // loop.
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var activityStartDatetime: String? = null
        var activityEndDatetime: String? = null
        var activityDurationSeconds: Int? = null
        var activityTypeName: String? = null
        var activeSeconds: Int? = null
        var restSeconds: Int? = null
        var lowIntensitySeconds: Int? = null
        var moderateIntensitySeconds: Int? = null
        var vigorousIntensitySeconds: Int? = null
        var inactivitySeconds: Int? = null
        var activityLevelGranularDataNumber:
            List<ActivityLevelGranularDataNumberSvModel>? = null
        var continuousInactivePeriodsNumber: Int? = null
        var activityStrainLevelNumber: Int? = null
        var activityWorkKilojoules: Double? = null
        var activityEnergyKilojoules: Double? = null
        var activityEnergyPlannedKilojoules: Double? = null
        var caloriesNetIntakeKilocalories: Double? = null
        var caloriesExpenditureKilocalories: Double? = null
        var caloriesNetActiveKilocalories: Double? = null
        var caloriesBasalMetabolicRateKilocalories: Double? = null
        var fatPercentageOfCaloriesPercentage: Double? = null
        var carbohydratePercentageOfCaloriesPercentage: Double? = null
        var proteinPercentageOfCaloriesPercentage: Double? = null
        var stepsNumber: Int? = null
        var stepsGranularDataStepsPerMin:
            List<StepsGranularDataStepsPerMinSvModel>? = null
        var walkedDistanceMeters: Double? = null
        var traveledDistanceMeters: Double? = null
        var traveledDistanceGranularDataMeters:
            List<TraveledDistanceGranularDataMetersSvModel>? = null
        // Held as a Double because index 32 reads it through doubleAdapter, so a count sent as 12
        // is stored as 12.0.
        var floorsClimbedNumber: Double? = null
        var floorsClimbedGranularDataFloorsNumber:
            List<FloorsClimbedGranularDataFloorsSvModel>? = null
        var elevationAvgAltitudeMeters: Double? = null
        var elevationMinimumAltitudeMeters: Double? = null
        var elevationMaxAltitudeMeters: Double? = null
        var elevationLossActualAltitudeMeters: Double? = null
        var elevationGainActualAltitudeMeters: Double? = null
        var elevationPlannedGainMeters: Double? = null
        var elevationGranularDataMeters: List<ElevationGranularDataMetersSvModel>? =
            null
        var swimmingNumStrokesNumber: Int? = null
        var swimmingNumLapsNumber: Int? = null
        var swimmingPoolLengthMeters: Double? = null
        var swimmingTotalDistanceMeters: Double? = null
        var swimmingDistanceGranularDataMeters:
            List<SwimmingDistanceGranularDataMetersSvModel>? = null
        var hrMaxBpm: Int? = null
        var hrMinimumBpm: Int? = null
        var hrAvgBpm: Int? = null
        var hrRestingBpm: Int? = null
        var hrGranularDataBpm: List<HrGranularDataBpmSvModel>? = null
        var hrvAvgRmssdNumber: Double? = null
        var hrvAvgSdnnNumber: Double? = null
        var hrvSdnnGranularDataNumber:
            List<HrvSdnnGranularDataNumberSvModel>? = null
        var hrvRmssdGranularDataNumber:
            List<HrvRmssdGranularDataNumberSvModel>? = null
        var speedNormalizedMetersPerSecond: Double? = null
        var speedAvgMetersPerSecond: Double? = null
        var speedMaxMetersPerSecond: Double? = null
        var speedGranularDataMetersPerSecond:
            List<SpeedGranularDataMetersPerSecondSvModel>? = null
        var velocityVectorAvgSpeedAndDirection:
            List<VelocityVectorSpeedAndDirectionSvModel>? = null
        var velocityVectorMaxSpeedAndDirection:
            List<VelocityVectorSpeedAndDirectionSvModel>? = null
        var paceAvgMinutesPerKilometer: Double? = null
        var paceMaxMinutesPerKilometer: Double? = null
        var cadenceAvgRpm: Double? = null
        var cadenceMaxRpm: Double? = null
        var cadenceGranularDataRpm: List<CadenceGranularDataRpmSvModel>? =
            null
        var torqueAvgNewtonMeters: Double? = null
        var torqueMaxNewtonMeters: Double? = null
        var torqueGranularDataNewtonMeters:
            List<TorqueGranularDataNewtonMetersSvModel>? = null
        var lapGranularDataLapsNumber: List<LapGranularDataLapsNumberSvModel>? =
            null
        var powerAvgWattsNumber: Double? = null
        var powerMaxWattsNumber: Double? = null
        var powerGranularDataWattsNumber:
            List<PowerGranularDataWattsNumberSvModel>? = null
        // The start, centroid and end positions are each a list of points; all three are filled
        // from the one positionListAdapter.
        var positionStartLatLngDeg: List<PositionLatLngDegSvModel>? = null
        var positionCentroidLatLngDeg: List<PositionLatLngDegSvModel>? = null
        var positionEndLatLngDeg: List<PositionLatLngDegSvModel>? = null
        var positionGranularDataLatLngDeg:
            List<PositionGranularDataLatLngDegSvModel>? = null
        var positionPolylineMapDataSummaryString: String? = null
        var saturationAvgPercentage: Double? = null
        var saturationGranularDataPercentage:
            List<SaturationGranularDataPercentageSvModel>? = null
        var vo2MaxMlPerMinPerKg: Double? = null
        var vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinSvModel>? =
            null
        var stressAtRestDurationSeconds: Int? = null
        var stressDurationSeconds: Int? = null
        var lowStressDurationSeconds: Int? = null
        var mediumStressDurationSeconds: Int? = null
        var highStressDurationSeconds: Int? = null
        var tssGranularData1To500ScoreNumber:
            List<TssGranularData1To500ScoreNumberSvModel>? = null
        var stressAvgLevelNumber: Int? = null
        var stressMaxLevelNumber: Int? = null
        // Fails if the next token is not the start of an object, for example a top-level array or
        // a JSON null. To accept a null, the caller has to wrap this adapter with nullSafe.
        reader.beginObject()
        // Loops until the closing brace. A repeated key is decoded again and overwrites the
        // earlier value, so the last occurrence wins. For an optional key, a later null therefore
        // erases an earlier value.
        while (reader.hasNext()) {
            // selectName consumes the key only when it matches an entry in options. On -1 the name
            // is still pending, which is why the unknown-key branch must call skipName before
            // skipValue.
            when (reader.selectName(options)) {
                // The required keys, indices 0 to 5 with 3 being the boolean, fail at once on a
                // JSON null instead of waiting for the end of the object. The error names both the
                // Kotlin property and the JSON key.
                0 -> userID = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
                    "user_id", reader)
                // Reuses the user id String delegate, as indices 2, 4 and 5 also do; the branches
                // differ only in the names passed to the error.
                1 -> dateTime = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                    "datetime", reader)
                2 -> sourceOfData = userIdAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                // Same pattern for the one required Boolean: a present true or false is kept, and
                // null throws here.
                3 -> wasTheUserUnderPhysicalActivity = wasUnderActivityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                    "was_the_user_under_physical_activity", reader)
                4 -> activityStartDatetime = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityStartDatetime",
                    "activity_start_time_date_time", reader)
                5 -> activityEndDatetime = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityEndDatetime",
                    "activity_end_time_date_time", reader)
                // From here on every key is optional. The decoded value, null included, is stored
                // without a check, so an explicit JSON null and an absent key both leave the field
                // null.
                6 -> activityDurationSeconds = intAdapter.fromJson(reader)
                7 -> activityTypeName = activityTypeNameAdapter.fromJson(reader)
                8 -> activeSeconds = intAdapter.fromJson(reader)
                9 -> restSeconds = intAdapter.fromJson(reader)
                10 -> lowIntensitySeconds = intAdapter.fromJson(reader)
                11 -> moderateIntensitySeconds = intAdapter.fromJson(reader)
                12 -> vigorousIntensitySeconds = intAdapter.fromJson(reader)
                13 -> inactivitySeconds = intAdapter.fromJson(reader)
                // List values are decoded whole by the element-typed delegate. A JSON null leaves
                // the local null, while an empty array gives an empty list, so "sent empty" and
                // "not sent" stay distinct.
                14 -> activityLevelGranularDataNumber =
                    activityLevelListAdapter.fromJson(reader)
                15 -> continuousInactivePeriodsNumber = intAdapter.fromJson(reader)
                16 -> activityStrainLevelNumber = intAdapter.fromJson(reader)
                // The Double keys start at index 17. doubleAdapter accepts any JSON number here,
                // so 250 and 250.0 both become 250.0.
                17 -> activityWorkKilojoules = doubleAdapter.fromJson(reader)
                18 -> activityEnergyKilojoules = doubleAdapter.fromJson(reader)
                19 -> activityEnergyPlannedKilojoules = doubleAdapter.fromJson(reader)
                20 -> caloriesNetIntakeKilocalories = doubleAdapter.fromJson(reader)
                21 -> caloriesExpenditureKilocalories = doubleAdapter.fromJson(reader)
                22 -> caloriesNetActiveKilocalories = doubleAdapter.fromJson(reader)
                23 -> caloriesBasalMetabolicRateKilocalories = doubleAdapter.fromJson(reader)
                24 -> fatPercentageOfCaloriesPercentage = doubleAdapter.fromJson(reader)
                25 -> carbohydratePercentageOfCaloriesPercentage =
                    doubleAdapter.fromJson(reader)
                26 -> proteinPercentageOfCaloriesPercentage =
                    doubleAdapter.fromJson(reader)
                // Integer fields such as steps_number reject fractional values like 1200.5,
                // because they go through intAdapter, unlike the distance keys that follow.
                27 -> stepsNumber = intAdapter.fromJson(reader)
                28 -> stepsGranularDataStepsPerMin = stepsListAdapter.fromJson(reader)
                29 -> walkedDistanceMeters = doubleAdapter.fromJson(reader)
                30 -> traveledDistanceMeters = doubleAdapter.fromJson(reader)
                31 -> traveledDistanceGranularDataMeters =
                    traveledDistanceListAdapter.fromJson(reader)
                // floors_climbed_number goes through doubleAdapter, unlike the other count keys,
                // so a fractional value such as 2.5 is accepted here.
                32 -> floorsClimbedNumber = doubleAdapter.fromJson(reader)
                33 -> floorsClimbedGranularDataFloorsNumber =
                    floorsClimbedListAdapter.fromJson(reader)
                34 -> elevationAvgAltitudeMeters = doubleAdapter.fromJson(reader)
                35 -> elevationMinimumAltitudeMeters = doubleAdapter.fromJson(reader)
                36 -> elevationMaxAltitudeMeters = doubleAdapter.fromJson(reader)
                37 -> elevationLossActualAltitudeMeters = doubleAdapter.fromJson(reader)
                38 -> elevationGainActualAltitudeMeters = doubleAdapter.fromJson(reader)
                39 -> elevationPlannedGainMeters = doubleAdapter.fromJson(reader)
                40 -> elevationGranularDataMeters = elevationListAdapter.fromJson(reader)
                41 -> swimmingNumStrokesNumber = intAdapter.fromJson(reader)
                42 -> swimmingNumLapsNumber = intAdapter.fromJson(reader)
                43 -> swimmingPoolLengthMeters = doubleAdapter.fromJson(reader)
                44 -> swimmingTotalDistanceMeters = doubleAdapter.fromJson(reader)
                45 -> swimmingDistanceGranularDataMeters =
                    swimmingDistanceListAdapter.fromJson(reader)
                // All four heart-rate summaries, indices 46 to 49, are Ints read by intAdapter;
                // 72.0 is accepted as 72, but 72.4 is not.
                46 -> hrMaxBpm = intAdapter.fromJson(reader)
                47 -> hrMinimumBpm = intAdapter.fromJson(reader)
                48 -> hrAvgBpm = intAdapter.fromJson(reader)
                49 -> hrRestingBpm = intAdapter.fromJson(reader)
                50 -> hrGranularDataBpm = hrListAdapter.fromJson(reader)
                51 -> hrvAvgRmssdNumber = doubleAdapter.fromJson(reader)
                52 -> hrvAvgSdnnNumber = doubleAdapter.fromJson(reader)
                53 -> hrvSdnnGranularDataNumber = hrvSdnnListAdapter.fromJson(reader)
                54 -> hrvRmssdGranularDataNumber = hrvRmssdListAdapter.fromJson(reader)
                55 -> speedNormalizedMetersPerSecond = doubleAdapter.fromJson(reader)
                56 -> speedAvgMetersPerSecond = doubleAdapter.fromJson(reader)
                57 -> speedMaxMetersPerSecond = doubleAdapter.fromJson(reader)
                58 -> speedGranularDataMetersPerSecond = speedListAdapter.fromJson(reader)
                // Indices 59 and 60 share velocityVectorListAdapter, so a change to that delegate
                // affects both the average and the maximum vectors.
                59 -> velocityVectorAvgSpeedAndDirection =
                    velocityVectorListAdapter.fromJson(reader)
                60 -> velocityVectorMaxSpeedAndDirection =
                    velocityVectorListAdapter.fromJson(reader)
                61 -> paceAvgMinutesPerKilometer = doubleAdapter.fromJson(reader)
                62 -> paceMaxMinutesPerKilometer = doubleAdapter.fromJson(reader)
                63 -> cadenceAvgRpm = doubleAdapter.fromJson(reader)
                64 -> cadenceMaxRpm = doubleAdapter.fromJson(reader)
                65 -> cadenceGranularDataRpm = cadenceListAdapter.fromJson(reader)
                66 -> torqueAvgNewtonMeters = doubleAdapter.fromJson(reader)
                67 -> torqueMaxNewtonMeters = doubleAdapter.fromJson(reader)
                68 -> torqueGranularDataNewtonMeters = torqueListAdapter.fromJson(reader)
                69 -> lapGranularDataLapsNumber = lapListAdapter.fromJson(reader)
                70 -> powerAvgWattsNumber = doubleAdapter.fromJson(reader)
                71 -> powerMaxWattsNumber = doubleAdapter.fromJson(reader)
                72 -> powerGranularDataWattsNumber = powerListAdapter.fromJson(reader)
                // Indices 73, 74 and 75 share positionListAdapter, while 76 uses the separate
                // granular adapter.
                73 -> positionStartLatLngDeg = positionListAdapter.fromJson(reader)
                74 -> positionCentroidLatLngDeg = positionListAdapter.fromJson(reader)
                75 -> positionEndLatLngDeg = positionListAdapter.fromJson(reader)
                76 -> positionGranularDataLatLngDeg =
                    positionGranularListAdapter.fromJson(reader)
                // The polyline summary is an optional String and goes through
                // activityTypeNameAdapter, not userIdAdapter, matching how toJson writes it.
                77 -> positionPolylineMapDataSummaryString =
                    activityTypeNameAdapter.fromJson(reader)
                78 -> saturationAvgPercentage = doubleAdapter.fromJson(reader)
                79 -> saturationGranularDataPercentage =
                    saturationListAdapter.fromJson(reader)
                80 -> vo2MaxMlPerMinPerKg = doubleAdapter.fromJson(reader)
                81 -> vo2GranularDataMlPerMin = vo2ListAdapter.fromJson(reader)
                // The stress durations, indices 82 to 86, and the two stress levels, 88 and 89,
                // are all Ints, with index 87 the only list in that run.
                82 -> stressAtRestDurationSeconds = intAdapter.fromJson(reader)
                83 -> stressDurationSeconds = intAdapter.fromJson(reader)
                84 -> lowStressDurationSeconds = intAdapter.fromJson(reader)
                85 -> mediumStressDurationSeconds = intAdapter.fromJson(reader)
                86 -> highStressDurationSeconds = intAdapter.fromJson(reader)
                87 -> tssGranularData1To500ScoreNumber =
                    tssListAdapter.fromJson(reader)
                88 -> stressAvgLevelNumber = intAdapter.fromJson(reader)
                89 -> stressMaxLevelNumber = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: the still-pending name is dropped, then its whole value,
                    // including any nested object or array, is skipped, so extra fields are
                    // ignored. This does not hold if the reader has been set to fail on unknown
                    // names.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object, ready for
        // whatever follows in an enclosing array or object.
        reader.endObject()
        // Required fields are checked here, after the whole object, in argument order. The first
        // missing one throws with both its names and the reader path: an object that has
        // everything except datetime fails on dateTime. Optional locals pass through unchanged and
        // are null when absent.
        return PhysicalEventSvModel(
            userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData",
                "sources_of_data", reader),
            wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?: throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity", reader),
            activityStartDatetime = activityStartDatetime ?: throw
            Util.missingProperty("activityStartDatetime", "activity_start_time_date_time", reader),
            activityEndDatetime = activityEndDatetime ?: throw Util.missingProperty("activityEndDatetime",
                    "activity_end_time_date_time", reader),
            activityDurationSeconds = activityDurationSeconds,
            activityTypeName = activityTypeName,
            activeSeconds = activeSeconds,
            restSeconds = restSeconds,
            lowIntensitySeconds = lowIntensitySeconds,
            moderateIntensitySeconds = moderateIntensitySeconds,
            vigorousIntensitySeconds = vigorousIntensitySeconds,
            inactivitySeconds = inactivitySeconds,
            activityLevelGranularDataNumber = activityLevelGranularDataNumber,
            continuousInactivePeriodsNumber = continuousInactivePeriodsNumber,
            activityStrainLevelNumber = activityStrainLevelNumber,
            activityWorkKilojoules = activityWorkKilojoules,
            activityEnergyKilojoules = activityEnergyKilojoules,
            activityEnergyPlannedKilojoules = activityEnergyPlannedKilojoules,
            caloriesNetIntakeKilocalories = caloriesNetIntakeKilocalories,
            caloriesExpenditureKilocalories = caloriesExpenditureKilocalories,
            caloriesNetActiveKilocalories = caloriesNetActiveKilocalories,
            caloriesBasalMetabolicRateKilocalories = caloriesBasalMetabolicRateKilocalories,
            fatPercentageOfCaloriesPercentage = fatPercentageOfCaloriesPercentage,
            carbohydratePercentageOfCaloriesPercentage =
                carbohydratePercentageOfCaloriesPercentage,
            proteinPercentageOfCaloriesPercentage = proteinPercentageOfCaloriesPercentage,
            stepsNumber = stepsNumber,
            stepsGranularDataStepsPerMin = stepsGranularDataStepsPerMin,
            walkedDistanceMeters = walkedDistanceMeters,
            traveledDistanceMeters = traveledDistanceMeters,
            traveledDistanceGranularDataMeters = traveledDistanceGranularDataMeters,
            floorsClimbedNumber = floorsClimbedNumber,
            floorsClimbedGranularDataFloorsNumber = floorsClimbedGranularDataFloorsNumber,
            elevationAvgAltitudeMeters = elevationAvgAltitudeMeters,
            elevationMinimumAltitudeMeters = elevationMinimumAltitudeMeters,
            elevationMaxAltitudeMeters = elevationMaxAltitudeMeters,
            elevationLossActualAltitudeMeters = elevationLossActualAltitudeMeters,
            elevationGainActualAltitudeMeters = elevationGainActualAltitudeMeters,
            elevationPlannedGainMeters = elevationPlannedGainMeters,
            elevationGranularDataMeters = elevationGranularDataMeters,
            swimmingNumStrokesNumber = swimmingNumStrokesNumber,
            swimmingNumLapsNumber = swimmingNumLapsNumber,
            swimmingPoolLengthMeters = swimmingPoolLengthMeters,
            swimmingTotalDistanceMeters = swimmingTotalDistanceMeters,
            swimmingDistanceGranularDataMeters = swimmingDistanceGranularDataMeters,
            hrMaxBpm = hrMaxBpm,
            hrMinimumBpm = hrMinimumBpm,
            hrAvgBpm = hrAvgBpm,
            hrRestingBpm = hrRestingBpm,
            hrGranularDataBpm = hrGranularDataBpm,
            hrvAvgRmssdNumber = hrvAvgRmssdNumber,
            hrvAvgSdnnNumber = hrvAvgSdnnNumber,
            hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber,
            hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber,
            speedNormalizedMetersPerSecond = speedNormalizedMetersPerSecond,
            speedAvgMetersPerSecond = speedAvgMetersPerSecond,
            speedMaxMetersPerSecond = speedMaxMetersPerSecond,
            speedGranularDataMetersPerSecond = speedGranularDataMetersPerSecond,
            velocityVectorAvgSpeedAndDirection = velocityVectorAvgSpeedAndDirection,
            velocityVectorMaxSpeedAndDirection = velocityVectorMaxSpeedAndDirection,
            paceAvgMinutesPerKilometer = paceAvgMinutesPerKilometer,
            paceMaxMinutesPerKilometer = paceMaxMinutesPerKilometer,
            cadenceAvgRpm = cadenceAvgRpm,
            cadenceMaxRpm = cadenceMaxRpm,
            cadenceGranularDataRpm = cadenceGranularDataRpm,
            torqueAvgNewtonMeters = torqueAvgNewtonMeters,
            torqueMaxNewtonMeters = torqueMaxNewtonMeters,
            torqueGranularDataNewtonMeters = torqueGranularDataNewtonMeters,
            lapGranularDataLapsNumber = lapGranularDataLapsNumber,
            powerAvgWattsNumber = powerAvgWattsNumber,
            powerMaxWattsNumber = powerMaxWattsNumber,
            powerGranularDataWattsNumber = powerGranularDataWattsNumber,
            positionStartLatLngDeg = positionStartLatLngDeg,
            positionCentroidLatLngDeg = positionCentroidLatLngDeg,
            positionEndLatLngDeg = positionEndLatLngDeg,
            positionGranularDataLatLngDeg = positionGranularDataLatLngDeg,
            positionPolylineMapDataSummaryString = positionPolylineMapDataSummaryString,
            saturationAvgPercentage = saturationAvgPercentage,
            saturationGranularDataPercentage = saturationGranularDataPercentage,
            vo2MaxMlPerMinPerKg = vo2MaxMlPerMinPerKg,
            vo2GranularDataMlPerMin = vo2GranularDataMlPerMin,
            stressAtRestDurationSeconds = stressAtRestDurationSeconds,
            stressDurationSeconds = stressDurationSeconds,
            lowStressDurationSeconds = lowStressDurationSeconds,
            mediumStressDurationSeconds = mediumStressDurationSeconds,
            highStressDurationSeconds = highStressDurationSeconds,
            tssGranularData1To500ScoreNumber = tssGranularData1To500ScoreNumber,
            stressAvgLevelNumber = stressAvgLevelNumber,
            stressMaxLevelNumber = stressMaxLevelNumber
        )
    }

    /**
     * Writes the model as one JSON object. Its keys always follow the options order, whatever
     * order the JSON that produced the model had.
     */
    override fun toJson(writer: JsonWriter, value: PhysicalEventSvModel?) {
        // A null model is rejected rather than written as JSON null. The message names nullSafe,
        // the Moshi wrapper that writes null for a null value and otherwise calls this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each writer.name below is followed by exactly one value write. JsonWriter requires that
        // pairing, so removing one call without its partner leaves the object malformed.
        writer.beginObject()
        writer.name("user_id")
        // userIdAdapter writes the same five required strings it reads: user_id, datetime,
        // sources_of_data and the two activity times.
        userIdAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        userIdAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        userIdAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        // The required boolean is written through the same delegate that reads it at index 3.
        wasUnderActivityAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("activity_start_time_date_time")
        userIdAdapter.toJson(writer, value.activityStartDatetime)
        writer.name("activity_end_time_date_time")
        userIdAdapter.toJson(writer, value.activityEndDatetime)
        writer.name("activity_duration_seconds")
        // Optional fields are written even when null, as a name followed by a null value. Whether
        // that appears as "key":null or the pair is left out depends on the writer's
        // serializeNulls setting, which this method does not change.
        intAdapter.toJson(writer, value.activityDurationSeconds)
        writer.name("activity_type_name")
        activityTypeNameAdapter.toJson(writer, value.activityTypeName)
        writer.name("active_seconds")
        intAdapter.toJson(writer, value.activeSeconds)
        writer.name("rest_seconds")
        intAdapter.toJson(writer, value.restSeconds)
        writer.name("low_intensity_seconds")
        intAdapter.toJson(writer, value.lowIntensitySeconds)
        writer.name("moderate_intensity_seconds")
        intAdapter.toJson(writer, value.moderateIntensitySeconds)
        writer.name("vigorous_intensity_seconds")
        intAdapter.toJson(writer, value.vigorousIntensitySeconds)
        writer.name("inactivity_seconds")
        intAdapter.toJson(writer, value.inactivitySeconds)
        writer.name("activity_level_granular_data_number")
        // List fields are written as JSON arrays by the same delegates used for reading, so
        // elements have the same shape in both directions.
        activityLevelListAdapter.toJson(writer, value.activityLevelGranularDataNumber)
        writer.name("continuous_inactive_periods_number")
        intAdapter.toJson(writer, value.continuousInactivePeriodsNumber)
        writer.name("activity_strain_level_number")
        intAdapter.toJson(writer, value.activityStrainLevelNumber)
        writer.name("activity_work_kilojoules")
        doubleAdapter.toJson(writer, value.activityWorkKilojoules)
        writer.name("activity_energy_kilojoules")
        doubleAdapter.toJson(writer, value.activityEnergyKilojoules)
        writer.name("activity_energy_planned_kilojoules")
        doubleAdapter.toJson(writer, value.activityEnergyPlannedKilojoules)
        writer.name("calories_net_intake_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesNetIntakeKilocalories)
        writer.name("calories_expenditure_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesExpenditureKilocalories)
        writer.name("calories_net_active_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesNetActiveKilocalories)
        writer.name("calories_basal_metabolic_rate_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesBasalMetabolicRateKilocalories)
        writer.name("fat_percentage_of_calories_percentage")
        doubleAdapter.toJson(writer, value.fatPercentageOfCaloriesPercentage)
        writer.name("carbohydrate_percentage_of_calories_percentage")
        doubleAdapter.toJson(writer, value.carbohydratePercentageOfCaloriesPercentage)
        writer.name("protein_percentage_of_calories_percentage")
        doubleAdapter.toJson(writer, value.proteinPercentageOfCaloriesPercentage)
        writer.name("steps_number")
        intAdapter.toJson(writer, value.stepsNumber)
        writer.name("steps_granular_data_steps_per_min")
        stepsListAdapter.toJson(writer, value.stepsGranularDataStepsPerMin)
        writer.name("walked_distance_meters")
        doubleAdapter.toJson(writer, value.walkedDistanceMeters)
        writer.name("traveled_distance_meters")
        doubleAdapter.toJson(writer, value.traveledDistanceMeters)
        writer.name("traveled_distance_granular_data_meters")
        traveledDistanceListAdapter.toJson(writer, value.traveledDistanceGranularDataMeters)
        writer.name("floors_climbed_number")
        // Written through doubleAdapter, so a floor count read as 12 comes back out as a Double
        // value.
        doubleAdapter.toJson(writer, value.floorsClimbedNumber)
        writer.name("floors_climbed_granular_data_floors_number")
        floorsClimbedListAdapter.toJson(writer, value.floorsClimbedGranularDataFloorsNumber)
        writer.name("elevation_avg_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationAvgAltitudeMeters)
        writer.name("elevation_minimum_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationMinimumAltitudeMeters)
        writer.name("elevation_max_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationMaxAltitudeMeters)
        writer.name("elevation_loss_actual_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationLossActualAltitudeMeters)
        writer.name("elevation_gain_actual_altitude_meters")
        doubleAdapter.toJson(writer, value.elevationGainActualAltitudeMeters)
        writer.name("elevation_planned_gain_meters")
        doubleAdapter.toJson(writer, value.elevationPlannedGainMeters)
        writer.name("elevation_granular_data_meters")
        elevationListAdapter.toJson(writer, value.elevationGranularDataMeters)
        writer.name("swimming_num_strokes_number")
        intAdapter.toJson(writer, value.swimmingNumStrokesNumber)
        writer.name("swimming_num_laps_number")
        intAdapter.toJson(writer, value.swimmingNumLapsNumber)
        writer.name("swimming_pool_length_meters")
        doubleAdapter.toJson(writer, value.swimmingPoolLengthMeters)
        writer.name("swimming_total_distance_meters")
        doubleAdapter.toJson(writer, value.swimmingTotalDistanceMeters)
        writer.name("swimming_distance_granular_data_meters")
        swimmingDistanceListAdapter.toJson(writer, value.swimmingDistanceGranularDataMeters)
        writer.name("hr_max_bpm")
        intAdapter.toJson(writer, value.hrMaxBpm)
        writer.name("hr_minimum_bpm")
        intAdapter.toJson(writer, value.hrMinimumBpm)
        writer.name("hr_avg_bpm")
        intAdapter.toJson(writer, value.hrAvgBpm)
        writer.name("hr_resting_bpm")
        intAdapter.toJson(writer, value.hrRestingBpm)
        writer.name("hr_granular_data_bpm")
        hrListAdapter.toJson(writer, value.hrGranularDataBpm)
        writer.name("hrv_avg_rmssd_number")
        doubleAdapter.toJson(writer, value.hrvAvgRmssdNumber)
        writer.name("hrv_avg_sdnn_number")
        doubleAdapter.toJson(writer, value.hrvAvgSdnnNumber)
        writer.name("hrv_sdnn_granular_data_number")
        hrvSdnnListAdapter.toJson(writer, value.hrvSdnnGranularDataNumber)
        writer.name("hrv_rmssd_granular_data_number")
        hrvRmssdListAdapter.toJson(writer, value.hrvRmssdGranularDataNumber)
        writer.name("speed_normalized_meters_per_second")
        doubleAdapter.toJson(writer, value.speedNormalizedMetersPerSecond)
        writer.name("speed_avg_meters_per_second")
        doubleAdapter.toJson(writer, value.speedAvgMetersPerSecond)
        writer.name("speed_max_meters_per_second")
        doubleAdapter.toJson(writer, value.speedMaxMetersPerSecond)
        writer.name("speed_granular_data_meters_per_second")
        speedListAdapter.toJson(writer, value.speedGranularDataMetersPerSecond)
        writer.name("velocity_vector_avg_speed_and_direction")
        // Both velocity vectors use one delegate, in the same order as indices 59 and 60 in
        // fromJson.
        velocityVectorListAdapter.toJson(writer, value.velocityVectorAvgSpeedAndDirection)
        writer.name("velocity_vector_max_speed_and_direction")
        velocityVectorListAdapter.toJson(writer, value.velocityVectorMaxSpeedAndDirection)
        writer.name("pace_avg_minutes_per_kilometer")
        doubleAdapter.toJson(writer, value.paceAvgMinutesPerKilometer)
        writer.name("pace_max_minutes_per_kilometer")
        doubleAdapter.toJson(writer, value.paceMaxMinutesPerKilometer)
        writer.name("cadence_avg_rpm")
        doubleAdapter.toJson(writer, value.cadenceAvgRpm)
        writer.name("cadence_max_rpm")
        doubleAdapter.toJson(writer, value.cadenceMaxRpm)
        writer.name("cadence_granular_data_rpm")
        cadenceListAdapter.toJson(writer, value.cadenceGranularDataRpm)
        writer.name("torque_avg_newton_meters")
        doubleAdapter.toJson(writer, value.torqueAvgNewtonMeters)
        writer.name("torque_max_newton_meters")
        doubleAdapter.toJson(writer, value.torqueMaxNewtonMeters)
        writer.name("torque_granular_data_newton_meters")
        torqueListAdapter.toJson(writer, value.torqueGranularDataNewtonMeters)
        writer.name("lap_granular_data_laps_number")
        lapListAdapter.toJson(writer, value.lapGranularDataLapsNumber)
        writer.name("power_avg_watts_number")
        doubleAdapter.toJson(writer, value.powerAvgWattsNumber)
        writer.name("power_max_watts_number")
        doubleAdapter.toJson(writer, value.powerMaxWattsNumber)
        writer.name("power_granular_data_watts_number")
        powerListAdapter.toJson(writer, value.powerGranularDataWattsNumber)
        writer.name("position_start_lat_lng_deg")
        // Start, centroid and end all go through positionListAdapter, mirroring indices 73 to 75.
        positionListAdapter.toJson(writer, value.positionStartLatLngDeg)
        writer.name("position_centroid_lat_lng_deg")
        positionListAdapter.toJson(writer, value.positionCentroidLatLngDeg)
        writer.name("position_end_lat_lng_deg")
        positionListAdapter.toJson(writer, value.positionEndLatLngDeg)
        writer.name("position_granular_data_lat_lng_deg")
        positionGranularListAdapter.toJson(writer, value.positionGranularDataLatLngDeg)
        writer.name("position_polyline_map_data_summary_string")
        // Written with activityTypeNameAdapter, the same delegate fromJson uses at index 77.
        activityTypeNameAdapter.toJson(writer, value.positionPolylineMapDataSummaryString)
        writer.name("saturation_avg_percentage")
        doubleAdapter.toJson(writer, value.saturationAvgPercentage)
        writer.name("saturation_granular_data_percentage")
        saturationListAdapter.toJson(writer, value.saturationGranularDataPercentage)
        writer.name("vo2max_ml_per_min_per_kg")
        doubleAdapter.toJson(writer, value.vo2MaxMlPerMinPerKg)
        writer.name("vo2_granular_data_ml_per_min")
        vo2ListAdapter.toJson(writer, value.vo2GranularDataMlPerMin)
        writer.name("stress_at_rest_duration_seconds")
        intAdapter.toJson(writer, value.stressAtRestDurationSeconds)
        writer.name("stress_duration_seconds")
        intAdapter.toJson(writer, value.stressDurationSeconds)
        writer.name("low_stress_duration_seconds")
        intAdapter.toJson(writer, value.lowStressDurationSeconds)
        writer.name("medium_stress_duration_seconds")
        intAdapter.toJson(writer, value.mediumStressDurationSeconds)
        writer.name("high_stress_duration_seconds")
        intAdapter.toJson(writer, value.highStressDurationSeconds)
        writer.name("tss_granular_data_1_500_score_number")
        tssListAdapter.toJson(writer, value.tssGranularData1To500ScoreNumber)
        writer.name("stress_avg_level_number")
        intAdapter.toJson(writer, value.stressAvgLevelNumber)
        writer.name("stress_max_level_number")
        intAdapter.toJson(writer, value.stressMaxLevelNumber)
        // Closes the one object level this method opens itself; list values open and close their
        // own arrays inside their delegates.
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for "PhysicalEventSvModel" and 1 for the closing parenthesis, so
     * the builder never has to grow.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PhysicalEventSvModel")
        append(')')
    }
}
