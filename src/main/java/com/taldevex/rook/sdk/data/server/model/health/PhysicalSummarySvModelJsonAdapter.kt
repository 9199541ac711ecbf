/*
 * Converts between a JSON object with snake_case keys and PhysicalSummarySvModel, a flat record of
 * steps, distance, floors, elevation, swimming, saturation, VO2, activity time, calories, heart
 * rate, heart-rate variability and stress values, plus lists of time-series entries. Each instance
 * is built once from a Moshi instance, which supplies two shared scalar adapters for numbers, one
 * for strings, and one list adapter per entry type. Both fromJson and toJson route every field
 * through these adapters. Reading matches each key by its position in a fixed options table and
 * stores values in locals. The model is built only after the object closes, so key order in the
 * input does not matter. Writing emits the same keys in table order. user_id, datetime and
 * sources_of_data are required when reading, and every other field may be absent or null.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.ActiveStepsGranularDataStepsPerHrSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.ActivityLevelGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.ElevationGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.FloorsClimbedGranularDataFloorsSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrGranularDataBpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvRmssdGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvSdnnGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SaturationGranularDataPercentageSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.StepsGranularDataStepsPerHrSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.StressGranularDataScoreNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.SwimmingDistanceGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TraveledDistanceGranularDataMetersSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.Vo2GranularDataMlPerMinSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every property is assigned once in the constructor and never reassigned. The only state that
 * fromJson and toJson share is therefore the options table and the adapters resolved from moshi.
 */
internal class PhysicalSummarySvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhysicalSummarySvModel>() {
    /**
     * The position of each name here is the number selectName returns, so name N must match branch
     * N in fromJson. There are 57 names, indices 0 to 56. Inserting or reordering a name without
     * renumbering the when branches would store values in the wrong locals, and the compiler would
     * not notice where two branches use the same adapter.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "datetime",
            "sources_of_data",
            "steps_per_day_number",
            "steps_granular_data_steps_per_hr",
            "active_steps_per_day_number",
            "active_steps_granular_data_steps_per_hr",
            "walked_distance_meters",
            "traveled_distance_meters",
            "traveled_distance_granular_data_meters",
            "floors_climbed_number",
            "floors_climbed_granular_data_floors",
            "elevation_avg_altitude_meters",
            "elevation_minimum_altitude_meters",
            "elevation_max_altitude_meters",
            "elevation_loss_actual_altitude_meters",
            "elevation_gain_actual_altitude_meters",
            "elevation_planned_gain_meters",
            "elevation_granular_data_meters",
            "swimming_strokes_number",
            "swimming_num_laps_number",
            "swimming_pool_length_meters",
            "swimming_total_distance_meters",
            "swimming_distance_granular_data_meters",
            "saturation_avg_percentage",
            "saturation_granular_data_percentage",
            "vo2max_ml_per_min_per_kg",
            "vo2_granular_data_ml_per_min",
            "active_seconds",
            "rest_seconds",
            "low_intensity_seconds",
            "moderate_intensity_seconds",
            "vigorous_intensity_seconds",
            "inactivity_seconds",
            "activity_level_granular_data_number",
            "continuous_inactive_periods_number",
            "calories_net_intake_kilocalories",
            "calories_expenditure_kilocalories",
            "calories_net_active_kilocalories",
            "calories_basal_metabolic_rate_kilocalories",
            "hr_max_bpm",
            "hr_minimum_bpm",
            "hr_avg_bpm",
            "hr_resting_bpm",
            "hr_granular_data_bpm",
            "hrv_avg_rmssd_number",
            "hrv_avg_sdnn_number",
            "hrv_sdnn_granular_data_number",
            "hrv_rmssd_granular_data_number",
            "stress_at_rest_duration_seconds",
            "stress_duration_seconds",
            "low_stress_duration_seconds",
            "medium_stress_duration_seconds",
            "high_stress_duration_seconds",
            "stress_granular_data_score_number",
            "stress_avg_level_number",
            "stress_max_level_number",
        )

    /**
     * One String adapter serves user_id, datetime and sources_of_data. The trailing name only
     * labels the lookup in Moshi's error messages. A JSON null comes back from it as null, and
     * fromJson turns that into an error for all three fields.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userID",
        )

    /**
     * This adapter is built for the boxed Integer class, so a JSON null yields null instead of
     * failing. The same instance is reused for every Int field, not only steps_per_day_number. A
     * number with a fraction such as 12.5, or one above Int.MAX_VALUE, makes the read throw
     * instead of being rounded or clamped.
     */
    val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "stepsPerDayNumber",
        )

    /**
     * Moshi builds this adapter for a List of the element type and delegates each array element to
     * the adapter it resolves for that element class. An absent or null array leaves the field
     * null, while [] gives an empty list, so callers can tell "no data sent" from "sent with no
     * entries".
     */
    val stepsPerHrListAdapter: JsonAdapter<List<StepsGranularDataStepsPerHrSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StepsGranularDataStepsPerHrSvModel::class.java,
            ),
            emptySet(),
            "stepsGranularDataStepsPerHr",
        )

    /**
     * This is a separate instance from stepsPerHrListAdapter because its element class differs,
     * even though both keys carry per-hour step lists. Moshi resolves each parameterized type on
     * its own, and an element of one type cannot be read by the other's adapter.
     */
    val activeStepsPerHrListAdapter: JsonAdapter<List<ActiveStepsGranularDataStepsPerHrSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ActiveStepsGranularDataStepsPerHrSvModel::class.java,
            ),
            emptySet(),
            "activeStepsGranularDataStepsPerHr",
        )

    /**
     * This adapter uses the boxed Double, so a null or absent value stays null. Every Double field
     * shares it, including floors_climbed_number, which the model holds as a Double. A fractional
     * floor count such as 12.5 therefore reads without error, unlike the Int fields.
     */
    val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "walkedDistanceMeters",
        )

    /**
     * This list adapter and the others below follow the same pattern: one adapter per element
     * class, resolved when the adapter is built, so a Moshi instance that cannot supply an element
     * adapter fails at construction rather than at the first read.
     */
    val traveledDistanceListAdapter: JsonAdapter<List<TraveledDistanceGranularDataMetersSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TraveledDistanceGranularDataMetersSvModel::class.java,
            ),
            emptySet(),
            "traveledDistanceGranularDataMeters",
        )

    val floorsClimbedListAdapter: JsonAdapter<List<FloorsClimbedGranularDataFloorsSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FloorsClimbedGranularDataFloorsSvModel::class.java,
            ),
            emptySet(),
            "floorsClimbedGranularDataFloors",
        )

    val elevationListAdapter: JsonAdapter<List<ElevationGranularDataMetersSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ElevationGranularDataMetersSvModel::class.java,
            ),
            emptySet(),
            "elevationGranularDataMeters",
        )

    val swimmingDistanceListAdapter: JsonAdapter<List<SwimmingDistanceGranularDataMetersSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SwimmingDistanceGranularDataMetersSvModel::class.java,
            ),
            emptySet(),
            "swimmingDistanceGranularDataMeters",
        )

    val saturationListAdapter: JsonAdapter<List<SaturationGranularDataPercentageSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SaturationGranularDataPercentageSvModel::class.java,
            ),
            emptySet(),
            "saturationGranularDataPercentage",
        )

    val vo2ListAdapter: JsonAdapter<List<Vo2GranularDataMlPerMinSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Vo2GranularDataMlPerMinSvModel::class.java,
            ),
            emptySet(),
            "vo2GranularDataMlPerMin",
        )

    val activityLevelListAdapter: JsonAdapter<List<ActivityLevelGranularDataNumberSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ActivityLevelGranularDataNumberSvModel::class.java,
            ),
            emptySet(),
            "activityLevelGranularDataNumber",
        )

    /**
     * Heart-rate entries are parsed as a whole array through this adapter. An error in any single
     * element aborts the entire summary read, not just this field.
     */
    val hrListAdapter: JsonAdapter<List<HrGranularDataBpmSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HrGranularDataBpmSvModel::class.java,
            ),
            emptySet(),
            "hrGranularDataBpm",
        )

    /**
     * The SDNN and RMSSD list adapters have distinct element types. Swapping them in a branch of
     * fromJson or toJson is caught by the compiler, whereas swapping the two Double averages that
     * sit beside them is not.
     */
    val hrvSdnnListAdapter: JsonAdapter<List<HrvSdnnGranularDataNumberSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HrvSdnnGranularDataNumberSvModel::class.java,
            ),
            emptySet(),
            "hrvSdnnGranularDataNumber",
        )

    val hrvRmssdListAdapter: JsonAdapter<List<HrvRmssdGranularDataNumberSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HrvRmssdGranularDataNumberSvModel::class.java,
            ),
            emptySet(),
            "hrvRmssdGranularDataNumber",
        )

    /**
     * This is the last list adapter. Its key, stress_granular_data_score_number, sits at index 54
     * between the stress durations and the two stress level integers.
     */
    val stressListAdapter: JsonAdapter<List<StressGranularDataScoreNumberSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StressGranularDataScoreNumberSvModel::class.java,
            ),
            emptySet(),
            "stressGranularDataScoreNumber",
        )

    /**
     * Reads one JSON object in a single pass and returns the model. Every field starts as null,
     * and each recognised key overwrites its local, so if a key appears twice the later value
     * wins. Errors from the reader or any nested adapter propagate unchanged, and no partial model
     * is ever returned.
     */
    override fun fromJson(reader: JsonReader): PhysicalSummarySvModel {
        // The three required fields are held as nullable locals so that their absence can be
        // detected after the loop. They become non-null only through the checks at the constructor
        // call.
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        // Optional fields default to null, which is also what an absent key produces. The
        // resulting model cannot tell a missing key from an explicit JSON null.
        var stepsPerDayNumber: Int? = null
        var stepsGranularDataStepsPerHr: List<StepsGranularDataStepsPerHrSvModel>? = null
        var activeStepsPerDayNumber: Int? = null
        var activeStepsGranularDataStepsPerHr: List<ActiveStepsGranularDataStepsPerHrSvModel>? = null
        var walkedDistanceMeters: Double? = null
        var traveledDistanceMeters: Double? = null
        var traveledDistanceGranularDataMeters: List<TraveledDistanceGranularDataMetersSvModel>? =
            null
        var floorsClimbedNumber: Double? = null
        var floorsClimbedGranularDataFloors: List<FloorsClimbedGranularDataFloorsSvModel>? = null
        var elevationAvgAltitudeMeters: Double? = null
        var elevationMinimumAltitudeMeters: Double? = null
        var elevationMaxAltitudeMeters: Double? = null
        var elevationLossActualAltitudeMeters: Double? = null
        var elevationGainActualAltitudeMeters: Double? = null
        var elevationPlannedGainMeters: Double? = null
        var elevationGranularDataMeters: List<ElevationGranularDataMetersSvModel>? = null
        var swimmingStrokesNumber: Int? = null
        var swimmingNumLapsNumber: Int? = null
        var swimmingPoolLengthMeters: Double? = null
        var swimmingTotalDistanceMeters: Double? = null
        var swimmingDistanceGranularDataMeters: List<SwimmingDistanceGranularDataMetersSvModel>? =
            null
        var saturationAvgPercentage: Double? = null
        var saturationGranularDataPercentage: List<SaturationGranularDataPercentageSvModel>? = null
        var vo2MaxMlPerMinPerKg: Double? = null
        var vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinSvModel>? = null
        var activeSeconds: Int? = null
        var restSeconds: Int? = null
        var lowIntensitySeconds: Int? = null
        var moderateIntensitySeconds: Int? = null
        var vigorousIntensitySeconds: Int? = null
        var inactivitySeconds: Int? = null
        var activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumberSvModel>? = null
        var continuousInactivePeriodsNumber: Int? = null
        var caloriesNetIntakeKilocalories: Double? = null
        var caloriesExpenditureKilocalories: Double? = null
        var caloriesNetActiveKilocalories: Double? = null
        var caloriesBasalMetabolicRateKilocalories: Double? = null
        var hrMaxBpm: Int? = null
        var hrMinimumBpm: Int? = null
        var hrAvgBpm: Int? = null
        var hrRestingBpm: Int? = null
        var hrGranularDataBpm: List<HrGranularDataBpmSvModel>? = null
        var hrvAvgRmssdNumber: Double? = null
        var hrvAvgSdnnNumber: Double? = null
        var hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberSvModel>? = null
        var hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberSvModel>? = null
        var stressAtRestDurationSeconds: Int? = null
        var stressDurationSeconds: Int? = null
        var lowStressDurationSeconds: Int? = null
        var mediumStressDurationSeconds: Int? = null
        var highStressDurationSeconds: Int? = null
        var stressGranularDataScoreNumber: List<StressGranularDataScoreNumberSvModel>? = null
        var stressAvgLevelNumber: Int? = null
        var stressMaxLevelNumber: Int? = null
        // Throws if the next token is not the start of an object, for example when the payload is
        // an array or a bare string.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name against the options table and returns its index,
            // or -1 when the key is not in the table. A match consumes the name and leaves the
            // reader at the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded together with its value, including a whole
                    // nested object or array. Extra fields the model lacks therefore never cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null user_id fails here at once through unexpectedNull, which
                    // names both the Kotlin property and the JSON key. An absent user_id is caught
                    // only after the loop by missingProperty.
                    userID =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("userID", "user_id", reader)
                }

                1 -> {
                    dateTime =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                }

                // sources_of_data is read as a single string, not an array. A JSON array under
                // this key fails inside stringAdapter before the null check is reached.
                2 -> {
                    sourceOfData =
                        stringAdapter.fromJson(
                            reader,
                        )
                            ?: throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                }

                3 -> {
                    // Optional scalars accept null and store it. With
                    // {"steps_per_day_number":5,"steps_per_day_number":null} the result is null,
                    // because the second occurrence erases the first.
                    stepsPerDayNumber = integerAdapter.fromJson(reader)
                }

                4 -> {
                    stepsGranularDataStepsPerHr = stepsPerHrListAdapter.fromJson(reader)
                }

                5 -> {
                    activeStepsPerDayNumber = integerAdapter.fromJson(reader)
                }

                6 -> {
                    activeStepsGranularDataStepsPerHr = activeStepsPerHrListAdapter.fromJson(reader)
                }

                7 -> {
                    walkedDistanceMeters = doubleAdapter.fromJson(reader)
                }

                8 -> {
                    traveledDistanceMeters = doubleAdapter.fromJson(reader)
                }

                9 -> {
                    traveledDistanceGranularDataMeters = traveledDistanceListAdapter.fromJson(reader)
                }

                10 -> {
                    // This key ends in _number but is read through doubleAdapter, matching the
                    // Double type of floorsClimbedNumber. An input of 3 becomes 3.0 here.
                    floorsClimbedNumber = doubleAdapter.fromJson(reader)
                }

                11 -> {
                    floorsClimbedGranularDataFloors = floorsClimbedListAdapter.fromJson(reader)
                }

                12 -> {
                    elevationAvgAltitudeMeters = doubleAdapter.fromJson(reader)
                }

                13 -> {
                    elevationMinimumAltitudeMeters = doubleAdapter.fromJson(reader)
                }

                14 -> {
                    elevationMaxAltitudeMeters = doubleAdapter.fromJson(reader)
                }

                15 -> {
                    elevationLossActualAltitudeMeters = doubleAdapter.fromJson(reader)
                }

                16 -> {
                    elevationGainActualAltitudeMeters = doubleAdapter.fromJson(reader)
                }

                17 -> {
                    elevationPlannedGainMeters = doubleAdapter.fromJson(reader)
                }

                18 -> {
                    elevationGranularDataMeters = elevationListAdapter.fromJson(reader)
                }

                19 -> {
                    // Swimming strokes and laps are Ints, while pool length and total distance
                    // below are Doubles. A stroke count of 10.5 fails, but a pool length of 25.5
                    // reads.
                    swimmingStrokesNumber = integerAdapter.fromJson(reader)
                }

                20 -> {
                    swimmingNumLapsNumber = integerAdapter.fromJson(reader)
                }

                21 -> {
                    swimmingPoolLengthMeters = doubleAdapter.fromJson(reader)
                }

                22 -> {
                    swimmingTotalDistanceMeters = doubleAdapter.fromJson(reader)
                }

                23 -> {
                    swimmingDistanceGranularDataMeters = swimmingDistanceListAdapter.fromJson(reader)
                }

                24 -> {
                    saturationAvgPercentage = doubleAdapter.fromJson(reader)
                }

                25 -> {
                    saturationGranularDataPercentage = saturationListAdapter.fromJson(reader)
                }

                26 -> {
                    // The key is vo2max_ml_per_min_per_kg and the local is vo2MaxMlPerMinPerKg.
                    // They are linked only by index 26, not by name.
                    vo2MaxMlPerMinPerKg = doubleAdapter.fromJson(reader)
                }

                27 -> {
                    vo2GranularDataMlPerMin = vo2ListAdapter.fromJson(reader)
                }

                28 -> {
                    activeSeconds = integerAdapter.fromJson(reader)
                }

                29 -> {
                    restSeconds = integerAdapter.fromJson(reader)
                }

                30 -> {
                    lowIntensitySeconds = integerAdapter.fromJson(reader)
                }

                31 -> {
                    moderateIntensitySeconds = integerAdapter.fromJson(reader)
                }

                32 -> {
                    vigorousIntensitySeconds = integerAdapter.fromJson(reader)
                }

                33 -> {
                    inactivitySeconds = integerAdapter.fromJson(reader)
                }

                34 -> {
                    activityLevelGranularDataNumber = activityLevelListAdapter.fromJson(reader)
                }

                35 -> {
                    continuousInactivePeriodsNumber = integerAdapter.fromJson(reader)
                }

                36 -> {
                    caloriesNetIntakeKilocalories = doubleAdapter.fromJson(reader)
                }

                37 -> {
                    caloriesExpenditureKilocalories = doubleAdapter.fromJson(reader)
                }

                38 -> {
                    caloriesNetActiveKilocalories = doubleAdapter.fromJson(reader)
                }

                39 -> {
                    caloriesBasalMetabolicRateKilocalories = doubleAdapter.fromJson(reader)
                }

                40 -> {
                    hrMaxBpm = integerAdapter.fromJson(reader)
                }

                41 -> {
                    hrMinimumBpm = integerAdapter.fromJson(reader)
                }

                42 -> {
                    hrAvgBpm = integerAdapter.fromJson(reader)
                }

                43 -> {
                    hrRestingBpm = integerAdapter.fromJson(reader)
                }

                44 -> {
                    hrGranularDataBpm = hrListAdapter.fromJson(reader)
                }

                45 -> {
                    // Indices 45 and 46 hold the RMSSD and then the SDNN average, but 47 and 48
                    // hold the SDNN and then the RMSSD list. Keep each branch paired with its own
                    // key when editing, since the two averages share doubleAdapter and a swap
                    // would compile silently.
                    hrvAvgRmssdNumber = doubleAdapter.fromJson(reader)
                }

                46 -> {
                    hrvAvgSdnnNumber = doubleAdapter.fromJson(reader)
                }

                47 -> {
                    hrvSdnnGranularDataNumber = hrvSdnnListAdapter.fromJson(reader)
                }

                48 -> {
                    hrvRmssdGranularDataNumber = hrvRmssdListAdapter.fromJson(reader)
                }

                49 -> {
                    stressAtRestDurationSeconds = integerAdapter.fromJson(reader)
                }

                50 -> {
                    stressDurationSeconds = integerAdapter.fromJson(reader)
                }

                51 -> {
                    lowStressDurationSeconds = integerAdapter.fromJson(reader)
                }

                52 -> {
                    mediumStressDurationSeconds = integerAdapter.fromJson(reader)
                }

                53 -> {
                    highStressDurationSeconds = integerAdapter.fromJson(reader)
                }

                54 -> {
                    stressGranularDataScoreNumber = stressListAdapter.fromJson(reader)
                }

                55 -> {
                    stressAvgLevelNumber = integerAdapter.fromJson(reader)
                }

                56 -> {
                    // Index 56 is the last entry in options. A name appended to the table needs a
                    // new branch here; otherwise its value would stay unread, and the following
                    // skipName would throw because the reader is not at a name.
                    stressMaxLevelNumber = integerAdapter.fromJson(reader)
                }
            }
        }
        // endObject leaves the reader after the closing brace for the caller. It throws if the
        // object is not properly closed.
        reader.endObject()
        // Required fields are checked in argument order, so when both user_id and datetime are
        // missing the error names only user_id. For example, {"user_id":"u1","datetime":"d"} fails
        // with missingProperty for sourceOfData/sources_of_data. Adding "sources_of_data":"s"
        // yields a model whose other 54 fields are all null.
        return PhysicalSummarySvModel(
            userID = userID
                ?: throw Util.missingProperty("userID", "user_id", reader),
            dateTime =
                dateTime
                    ?: throw Util.missingProperty("dateTime", "datetime", reader),
            sourceOfData =
                sourceOfData
                    ?: throw Util.missingProperty(
                        "sourceOfData",
                        "sources_of_data",
                        reader,
                    ),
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
            stressMaxLevelNumber = stressMaxLevelNumber,
        )
    }

    /**
     * Writes all 57 keys in the same order as the options table, even when a value is null. The
     * nullable adapters then write a JSON null, which Moshi's writer drops together with its name
     * unless serializeNulls is enabled on it.
     */
    override fun toJson(writer: JsonWriter, value: PhysicalSummarySvModel?) {
        // Only the top-level value is checked here. Nullable fields inside it are passed straight
        // to their adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written as literals rather than taken from options. A key renamed in the table
        // must also be renamed here, or written output will no longer read back into the same
        // field.
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("steps_per_day_number")
        // Each name must be followed by exactly one value write. Dropping a toJson call while
        // keeping its name call would leave a dangling name, and the writer would throw at the
        // next name.
        integerAdapter.toJson(writer, value.stepsPerDayNumber)
        writer.name("steps_granular_data_steps_per_hr")
        stepsPerHrListAdapter.toJson(
            writer,
            value.stepsGranularDataStepsPerHr,
        )
        writer.name("active_steps_per_day_number")
        integerAdapter.toJson(writer, value.activeStepsPerDayNumber)
        writer.name("active_steps_granular_data_steps_per_hr")
        activeStepsPerHrListAdapter.toJson(
            writer,
            value.activeStepsGranularDataStepsPerHr,
        )
        writer.name("walked_distance_meters")
        doubleAdapter.toJson(writer, value.walkedDistanceMeters)
        writer.name("traveled_distance_meters")
        doubleAdapter.toJson(writer, value.traveledDistanceMeters)
        writer.name("traveled_distance_granular_data_meters")
        traveledDistanceListAdapter.toJson(
            writer,
            value.traveledDistanceGranularDataMeters,
        )
        writer.name("floors_climbed_number")
        // This field is written through doubleAdapter, so a whole number of floors such as 3
        // appears as 3.0 in the output.
        doubleAdapter.toJson(writer, value.floorsClimbedNumber)
        writer.name("floors_climbed_granular_data_floors")
        floorsClimbedListAdapter.toJson(
            writer,
            value.floorsClimbedGranularDataFloors,
        )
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
        writer.name("swimming_strokes_number")
        integerAdapter.toJson(writer, value.swimmingStrokesNumber)
        writer.name("swimming_num_laps_number")
        integerAdapter.toJson(writer, value.swimmingNumLapsNumber)
        writer.name("swimming_pool_length_meters")
        doubleAdapter.toJson(writer, value.swimmingPoolLengthMeters)
        writer.name("swimming_total_distance_meters")
        doubleAdapter.toJson(writer, value.swimmingTotalDistanceMeters)
        writer.name("swimming_distance_granular_data_meters")
        swimmingDistanceListAdapter.toJson(
            writer,
            value.swimmingDistanceGranularDataMeters,
        )
        writer.name("saturation_avg_percentage")
        doubleAdapter.toJson(writer, value.saturationAvgPercentage)
        writer.name("saturation_granular_data_percentage")
        saturationListAdapter.toJson(
            writer,
            value.saturationGranularDataPercentage,
        )
        writer.name("vo2max_ml_per_min_per_kg")
        doubleAdapter.toJson(writer, value.vo2MaxMlPerMinPerKg)
        writer.name("vo2_granular_data_ml_per_min")
        // VO2 is the one pair whose scalar key, vo2max_ml_per_min_per_kg, does not share its
        // prefix with the list key vo2_granular_data_ml_per_min. Both are written independently,
        // and either may be null.
        vo2ListAdapter.toJson(writer, value.vo2GranularDataMlPerMin)
        writer.name("active_seconds")
        integerAdapter.toJson(writer, value.activeSeconds)
        writer.name("rest_seconds")
        integerAdapter.toJson(writer, value.restSeconds)
        writer.name("low_intensity_seconds")
        integerAdapter.toJson(writer, value.lowIntensitySeconds)
        writer.name("moderate_intensity_seconds")
        integerAdapter.toJson(writer, value.moderateIntensitySeconds)
        writer.name("vigorous_intensity_seconds")
        integerAdapter.toJson(writer, value.vigorousIntensitySeconds)
        writer.name("inactivity_seconds")
        integerAdapter.toJson(writer, value.inactivitySeconds)
        writer.name("activity_level_granular_data_number")
        activityLevelListAdapter.toJson(
            writer,
            value.activityLevelGranularDataNumber,
        )
        writer.name("continuous_inactive_periods_number")
        integerAdapter.toJson(writer, value.continuousInactivePeriodsNumber)
        writer.name("calories_net_intake_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesNetIntakeKilocalories)
        writer.name("calories_expenditure_kilocalories")
        doubleAdapter.toJson(
            writer,
            value.caloriesExpenditureKilocalories,
        )
        writer.name("calories_net_active_kilocalories")
        doubleAdapter.toJson(writer, value.caloriesNetActiveKilocalories)
        writer.name("calories_basal_metabolic_rate_kilocalories")
        doubleAdapter.toJson(
            writer,
            value.caloriesBasalMetabolicRateKilocalories,
        )
        writer.name("hr_max_bpm")
        integerAdapter.toJson(writer, value.hrMaxBpm)
        writer.name("hr_minimum_bpm")
        integerAdapter.toJson(writer, value.hrMinimumBpm)
        writer.name("hr_avg_bpm")
        integerAdapter.toJson(writer, value.hrAvgBpm)
        writer.name("hr_resting_bpm")
        integerAdapter.toJson(writer, value.hrRestingBpm)
        writer.name("hr_granular_data_bpm")
        // Lists are written element by element through the delegated adapter. A large heart-rate
        // series is streamed into the writer rather than built as a string first.
        hrListAdapter.toJson(writer, value.hrGranularDataBpm)
        writer.name("hrv_avg_rmssd_number")
        doubleAdapter.toJson(writer, value.hrvAvgRmssdNumber)
        writer.name("hrv_avg_sdnn_number")
        doubleAdapter.toJson(writer, value.hrvAvgSdnnNumber)
        writer.name("hrv_sdnn_granular_data_number")
        // The SDNN list is written before the RMSSD list here, mirroring the order of indices 47
        // and 48 in the options table.
        hrvSdnnListAdapter.toJson(
            writer,
            value.hrvSdnnGranularDataNumber,
        )
        writer.name("hrv_rmssd_granular_data_number")
        hrvRmssdListAdapter.toJson(
            writer,
            value.hrvRmssdGranularDataNumber,
        )
        writer.name("stress_at_rest_duration_seconds")
        integerAdapter.toJson(writer, value.stressAtRestDurationSeconds)
        writer.name("stress_duration_seconds")
        integerAdapter.toJson(writer, value.stressDurationSeconds)
        writer.name("low_stress_duration_seconds")
        integerAdapter.toJson(writer, value.lowStressDurationSeconds)
        writer.name("medium_stress_duration_seconds")
        integerAdapter.toJson(writer, value.mediumStressDurationSeconds)
        writer.name("high_stress_duration_seconds")
        integerAdapter.toJson(writer, value.highStressDurationSeconds)
        writer.name("stress_granular_data_score_number")
        stressListAdapter.toJson(
            writer,
            value.stressGranularDataScoreNumber,
        )
        writer.name("stress_avg_level_number")
        integerAdapter.toJson(writer, value.stressAvgLevelNumber)
        writer.name("stress_max_level_number")
        integerAdapter.toJson(writer, value.stressMaxLevelNumber)
        // If any delegated adapter throws midway, this call is never reached and the writer is
        // left holding an open, partial object.
        writer.endObject()
    }

    /**
     * The capacity 44 equals the length of the fixed label: 20 characters before the parenthesis,
     * 1 for "(", 22 for the model name and 1 for ")". The builder therefore never needs to grow.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(PhysicalSummarySvModel)") }
}
