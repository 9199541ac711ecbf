/*
 * Converts a body-summary record between a JSON object with snake_case keys and a
 * BodySummarySvModel, using Moshi's streaming reader and writer. The constructor asks the given
 * Moshi instance once for every value adapter it needs, and both directions reuse those fields
 * rather than looking adapters up on each call. Reading walks the object's keys, maps each one
 * through a precomputed name table to an index, and parses its value into a local variable. Only
 * after the closing brace does it build the model, and it rejects a missing or null user_id,
 * datetime or sources_of_data. Writing emits the same sixty-three keys in the same order as the
 * table, passing each value to the matching adapter.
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
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Converts one BodySummarySvModel per call. All of its fields are vals set in the constructor, so
 * the cost of adapter lookup is paid once per instance rather than on each fromJson or toJson
 * call.
 */
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class BodySummarySvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BodySummarySvModel>() {
  /**
   * Always yields GeneratedJsonAdapter(BodySummarySvModel). The 40 passed to buildString is the
   * builder's starting capacity and matches that text exactly: 21 characters for the prefix, 18
   * for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("BodySummarySvModel").append(')') }

  /**
   * Name table for selectName: each key's position is the number its branch uses in fromJson, so
   * user_id is 0 and menstruation_flow_ml_granular_data_number is 62. Adding or reordering a key
   * here must be mirrored in the when branches, or values land in the wrong local. Keys match
   * exactly, case included, so a blood glucose key spelled with a lower-case dl falls to the
   * unknown-name branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
      "sources_of_data", "waist_circumference_cm_number", "hip_circumference_cm_number",
      "chest_circumference_cm_number", "bone_composition_percentage_number",
      "muscle_composition_percentage_number", "water_composition_percentage_number",
      "weight_kg_number", "height_cm_number", "bmi_number",
      "blood_glucose_day_avg_mg_per_dL_number", "blood_glucose_granular_data_mg_per_dL",
      "blood_pressure_day_avg_systolic_diastolic_bp_number",
      "blood_pressure_granular_data_systolic_diastolic_bp_number",
      "water_total_consumption_ml_number", "hydration_amount_granular_data_ml_number",
      "hydration_level_granular_data_percentage_number", "hr_max_bpm", "hr_minimum_bpm",
      "hr_avg_bpm", "hr_resting_bpm", "hr_granular_data_bpm", "hrv_avg_rmssd_number",
      "hrv_avg_sdnn_number", "hrv_sdnn_granular_data_number", "hrv_rmssd_granular_data_number",
      "mood_minimum_scale", "mood_avg_scale", "mood_max_scale", "mood_granular_data_scale",
      "mood_delta_scale", "food_intake_number", "calories_intake_number", "protein_intake_g_number",
      "sugar_intake_g_number", "fat_intake_g_number", "trans_fat_intake_g_number",
      "carbohydrates_intake_g_number", "fiber_intake_g_number", "alcohol_intake_g_number",
      "sodium_intake_mg_number", "cholesterol_intake_mg_number", "saturation_avg_percentage",
      "saturation_granular_data_percentage", "vo2max_ml_per_min_per_kg",
      "vo2_granular_data_ml_per_min", "temperature_minimum_celsius", "temperature_avg_celsius",
      "temperature_max_celsius", "temperature_granular_data_celsius", "temperature_delta_celsius",
      "last_updated_datetime", "period_start_date", "cycle_day", "cycle_length_days",
      "predicted_cycle_length_days", "current_phase", "length_of_current_phase_days",
      "days_until_next_phase", "is_a_predicted_cycle",
      "menstruation_flow_ml_granular_data_number")

  /**
   * Serves the three required text fields: user_id, datetime and sources_of_data. Moshi's built-in
   * String adapter passes a JSON null through as Kotlin null, which fromJson then turns into an
   * error. The last argument is only a field name Moshi can use when it reports a problem
   * resolving the adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "userID")

  /**
   * Boxed Double adapter shared by every optional decimal field, from the body measures through
   * the nutrient intakes. A JSON null reads back as null and is stored without complaint, unlike
   * the required strings.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
      "waistCircumferenceCmNumber")

  /**
   * Each list adapter is built from a parameterized List type so Moshi can resolve the element
   * adapter for the model class. A JSON null under the key gives a null list and an empty array
   * gives an empty list, and both reach the model unchanged.
   */
  private val bloodGlucoseGranularDataListAdapter:
      JsonAdapter<List<BloodGlucoseGranularDataMgPerDlNumberSvModel>?> =
      moshi.adapter<List<BloodGlucoseGranularDataMgPerDlNumberSvModel>?>(Types.newParameterizedType(
      List::class.java, BloodGlucoseGranularDataMgPerDlNumberSvModel::class.java),
      emptySet(), "bloodGlucoseGranularDataMgPerDlNumber")

  /**
   * Parses blood_pressure_day_avg_systolic_diastolic_bp_number as an array of
   * BloodPressureDaySystolicDiastolicBpNumberSvModel entries. A bare number under that key
   * therefore fails when the list adapter expects an array, rather than being wrapped into a list.
   */
  private val bloodPressureDayListAdapter:
      JsonAdapter<List<BloodPressureDaySystolicDiastolicBpNumberSvModel>?> =
      moshi.adapter<List<BloodPressureDaySystolicDiastolicBpNumberSvModel>?>(Types.newParameterizedType(
      List::class.java, BloodPressureDaySystolicDiastolicBpNumberSvModel::class.java), emptySet(),
      "bloodPressureDayAvgSystolicDiastolicBpNumber")

  private val bloodPressureGranularDataListAdapter:
      JsonAdapter<List<BloodPressureGranularDataSystolicDiastolicBpNumberSvModel>?> =
      moshi.adapter<List<BloodPressureGranularDataSystolicDiastolicBpNumberSvModel>?>(Types.newParameterizedType(
      List::class.java, BloodPressureGranularDataSystolicDiastolicBpNumberSvModel::class.java),
      emptySet(), "bloodPressureGranularDataSystolicDiastolicBpNumber")

  private val hydrationAmountGranularDataListAdapter:
      JsonAdapter<List<HydrationAmountGranularDataMlNumberSvModel>?> =
      moshi.adapter<List<HydrationAmountGranularDataMlNumberSvModel>?>(Types.newParameterizedType(
      List::class.java, HydrationAmountGranularDataMlNumberSvModel::class.java), emptySet(),
      "hydrationAmountGranularDataMlNumber")

  private val hydrationLevelGranularDataListAdapter:
      JsonAdapter<List<HydrationLevelGranularDataPercentageNumberSvModel>?> =
      moshi.adapter<List<HydrationLevelGranularDataPercentageNumberSvModel>?>(Types.newParameterizedType(
      List::class.java, HydrationLevelGranularDataPercentageNumberSvModel::class.java), emptySet(),
      "hydrationLevelGranularDataPercentageNumber")

  /**
   * Boxed Int adapter shared by the heart-rate and cycle-day fields. Moshi reads these with
   * nextInt, which accepts a whole-valued decimal such as 72.0 as 72. It throws for 72.5 or for a
   * value outside the Int range, so a fractional value under one of these keys aborts the whole
   * read.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "hrMaxBpm")

  private val hrGranularDataListAdapter: JsonAdapter<List<HrGranularDataBpmSvModel>?> =
      moshi.adapter<List<HrGranularDataBpmSvModel>?>(Types.newParameterizedType(List::class.java,
      HrGranularDataBpmSvModel::class.java), emptySet(), "hrGranularDataBpm")

  private val hrvSdnnGranularDataListAdapter:
      JsonAdapter<List<HrvSdnnGranularDataNumberSvModel>?> =
      moshi.adapter<List<HrvSdnnGranularDataNumberSvModel>?>(Types.newParameterizedType(List::class.java,
      HrvSdnnGranularDataNumberSvModel::class.java), emptySet(), "hrvSdnnGranularDataNumber")

  private val hrvRmssdGranularDataListAdapter:
      JsonAdapter<List<HrvRmssdGranularDataNumberSvModel>?> =
      moshi.adapter<List<HrvRmssdGranularDataNumberSvModel>?>(Types.newParameterizedType(List::class.java,
      HrvRmssdGranularDataNumberSvModel::class.java), emptySet(), "hrvRmssdGranularDataNumber")

  private val moodGranularDataListAdapter: JsonAdapter<List<MoodGranularDataScaleSvModel>?> =
      moshi.adapter<List<MoodGranularDataScaleSvModel>?>(Types.newParameterizedType(List::class.java,
      MoodGranularDataScaleSvModel::class.java), emptySet(), "moodGranularDataScale")

  private val saturationGranularDataListAdapter:
      JsonAdapter<List<SaturationGranularDataPercentageSvModel>?> =
      moshi.adapter<List<SaturationGranularDataPercentageSvModel>?>(Types.newParameterizedType(List::class.java,
      SaturationGranularDataPercentageSvModel::class.java), emptySet(),
      "saturationGranularDataPercentage")

  private val vo2GranularDataListAdapter: JsonAdapter<List<Vo2GranularDataMlPerMinSvModel>?> =
      moshi.adapter<List<Vo2GranularDataMlPerMinSvModel>?>(Types.newParameterizedType(List::class.java,
      Vo2GranularDataMlPerMinSvModel::class.java), emptySet(), "vo2GranularDataMlPerMin")

  /**
   * This one List<TemperatureSvModel> adapter is reused for the minimum, average, maximum and
   * delta temperature keys. Each of those four keys must therefore hold an array, not a single
   * number.
   */
  private val temperatureListAdapter: JsonAdapter<List<TemperatureSvModel>?> =
      moshi.adapter<List<TemperatureSvModel>?>(Types.newParameterizedType(List::class.java,
      TemperatureSvModel::class.java), emptySet(), "temperatureMinimumCelsius")

  private val temperatureGranularDataListAdapter:
      JsonAdapter<List<TemperatureGranularDataCelsiusSvModel>?> =
      moshi.adapter<List<TemperatureGranularDataCelsiusSvModel>?>(Types.newParameterizedType(List::class.java,
      TemperatureGranularDataCelsiusSvModel::class.java), emptySet(), "temperatureGranularDataCelsius")

  /**
   * Nullable String adapter for last_updated_datetime, period_start_date and current_phase. Unlike
   * stringAdapter, its result is stored even when null, and the text is kept as it is with no date
   * parsing here.
   */
  private val optionalStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "lastUpdatedDatetime")

  /**
   * Boxed Boolean adapter for is_a_predicted_cycle; a JSON null leaves the field null, which stays
   * distinct from false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isAPredictedCycle")

  private val menstruationFlowGranularDataListAdapter:
      JsonAdapter<List<MenstruationFlowMlGranularDataNumberSvModel>?> =
      moshi.adapter<List<MenstruationFlowMlGranularDataNumberSvModel>?>(Types.newParameterizedType(List::class.java,
      MenstruationFlowMlGranularDataNumberSvModel::class.java), emptySet(),
      "menstruationFlowMlGranularDataNumber")

  /**
   * Builds one model from the JSON object at the reader's current position and consumes it through
   * its closing brace; any other token makes beginObject throw. Each field starts as null and
   * branches simply assign, so a key that appears twice keeps its last value and a key that never
   * appears leaves its optional field null. For example,
   * {"user_id":"u","datetime":"d","sources_of_data":"s","hr_avg_bpm":70} yields hrAvgBpm 70 and
   * every other optional field null.
   */
  public override fun fromJson(reader: JsonReader): BodySummarySvModel {
    // Holds each value as it is read. The three required fields are nullable here too, so their
    // absence can be detected after the loop instead of being hidden by a default.
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var waistCircumferenceCmNumber: Double? = null
    var hipCircumferenceCmNumber: Double? = null
    var chestCircumferenceCmNumber: Double? = null
    var boneCompositionPercentageNumber: Double? = null
    var muscleCompositionPercentageNumber: Double? = null
    var waterCompositionPercentageNumber: Double? = null
    var weightKgNumber: Double? = null
    var heightCmNumber: Double? = null
    var bmiNumber: Double? = null
    var bloodGlucoseDayAvgMgPerDlNumber: Double? = null
    var bloodGlucoseGranularDataMgPerDlNumber:
        List<BloodGlucoseGranularDataMgPerDlNumberSvModel>? = null
    var bloodPressureDayAvgSystolicDiastolicBpNumber:
        List<BloodPressureDaySystolicDiastolicBpNumberSvModel>? = null
    var bloodPressureGranularDataSystolicDiastolicBpNumber:
        List<BloodPressureGranularDataSystolicDiastolicBpNumberSvModel>? = null
    var waterTotalConsumptionMlNumber: Double? = null
    var hydrationAmountGranularDataMlNumber:
        List<HydrationAmountGranularDataMlNumberSvModel>? = null
    var hydrationLevelGranularDataPercentageNumber:
        List<HydrationLevelGranularDataPercentageNumberSvModel>? = null
    var hrMaxBpm: Int? = null
    var hrMinimumBpm: Int? = null
    var hrAvgBpm: Int? = null
    var hrRestingBpm: Int? = null
    var hrGranularDataBpm: List<HrGranularDataBpmSvModel>? = null
    var hrvAvgRmssdNumber: Double? = null
    var hrvAvgSdnnNumber: Double? = null
    var hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberSvModel>? = null
    var hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberSvModel>? = null
    var moodMinimumScale: Double? = null
    var moodAvgScale: Double? = null
    var moodMaxScale: Double? = null
    var moodGranularDataScale: List<MoodGranularDataScaleSvModel>? = null
    var moodDeltaScale: Double? = null
    var foodIntakeNumber: Double? = null
    var caloriesIntakeNumber: Double? = null
    var proteinIntakeGNumber: Double? = null
    var sugarIntakeGNumber: Double? = null
    var fatIntakeGNumber: Double? = null
    var transFatIntakeGNumber: Double? = null
    var carbohydratesIntakeGNumber: Double? = null
    var fiberIntakeGNumber: Double? = null
    var alcoholIntakeGNumber: Double? = null
    var sodiumIntakeMgNumber: Double? = null
    var cholesterolIntakeMgNumber: Double? = null
    var saturationAvgPercentage: Double? = null
    var saturationGranularDataPercentage: List<SaturationGranularDataPercentageSvModel>? = null
    var vo2MaxMlPerMinPerKg: Double? = null
    var vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinSvModel>? = null
    var temperatureMinimumCelsius: List<TemperatureSvModel>? = null
    var temperatureAvgCelsius: List<TemperatureSvModel>? = null
    var temperatureMaxCelsius: List<TemperatureSvModel>? = null
    var temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusSvModel>? = null
    var temperatureDeltaCelsius: List<TemperatureSvModel>? = null
    var lastUpdatedDatetime: String? = null
    var periodStartDate: String? = null
    var cycleDay: Int? = null
    var cycleLengthDays: Int? = null
    var predictedCycleLengthDays: Int? = null
    var currentPhase: String? = null
    var lengthOfCurrentPhaseDays: Int? = null
    var daysUntilNextPhase: Int? = null
    var isAPredictedCycle: Boolean? = null
    var menstruationFlowMlGranularDataNumber: List<MenstruationFlowMlGranularDataNumberSvModel>? =
        null
    // Enters the object. All name matching below happens at this one nesting level, and nested
    // arrays and objects are handed whole to the element adapters.
    reader.beginObject()
    // Loops until the next token is the object's end, so an empty object {} goes straight to
    // endObject and then fails on the missing user_id.
    while (reader.hasNext()) {
      // selectName compares the next key to the table and consumes it on a match, returning its
      // position. On no match it returns -1 and leaves the name unread, which is why the unknown
      // branch must still call skipName.
      when (reader.selectName(options)) {
        // A user_id that is present but null fails here with unexpectedNull, whose
        // JsonDataException names both the Kotlin property and the JSON key. A key that is missing
        // altogether fails later, at construction. The same pattern guards datetime and
        // sources_of_data.
        0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "user_id",
            reader)
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData",
            "sources_of_data", reader)
        // Optional fields accept null directly, so a later JSON null for a repeated key clears a
        // non-null value read earlier in the same object.
        3 -> waistCircumferenceCmNumber = doubleAdapter.fromJson(reader)
        4 -> hipCircumferenceCmNumber = doubleAdapter.fromJson(reader)
        5 -> chestCircumferenceCmNumber = doubleAdapter.fromJson(reader)
        6 -> boneCompositionPercentageNumber = doubleAdapter.fromJson(reader)
        7 -> muscleCompositionPercentageNumber = doubleAdapter.fromJson(reader)
        8 -> waterCompositionPercentageNumber = doubleAdapter.fromJson(reader)
        9 -> weightKgNumber = doubleAdapter.fromJson(reader)
        10 -> heightCmNumber = doubleAdapter.fromJson(reader)
        11 -> bmiNumber = doubleAdapter.fromJson(reader)
        12 -> bloodGlucoseDayAvgMgPerDlNumber = doubleAdapter.fromJson(reader)
        13 -> bloodGlucoseGranularDataMgPerDlNumber =
            bloodGlucoseGranularDataListAdapter.fromJson(reader)
        14 -> bloodPressureDayAvgSystolicDiastolicBpNumber =
            bloodPressureDayListAdapter.fromJson(reader)
        15 -> bloodPressureGranularDataSystolicDiastolicBpNumber =
            bloodPressureGranularDataListAdapter.fromJson(reader)
        16 -> waterTotalConsumptionMlNumber = doubleAdapter.fromJson(reader)
        17 -> hydrationAmountGranularDataMlNumber =
            hydrationAmountGranularDataListAdapter.fromJson(reader)
        18 -> hydrationLevelGranularDataPercentageNumber =
            hydrationLevelGranularDataListAdapter.fromJson(reader)
        // Heart-rate summaries go through the Int adapter, while the heart-rate variability
        // averages below use the Double adapter. So 62.5 is accepted for hrv_avg_rmssd_number but
        // rejected for hr_avg_bpm.
        19 -> hrMaxBpm = integerAdapter.fromJson(reader)
        20 -> hrMinimumBpm = integerAdapter.fromJson(reader)
        21 -> hrAvgBpm = integerAdapter.fromJson(reader)
        22 -> hrRestingBpm = integerAdapter.fromJson(reader)
        // Granular samples are read as one array by the element adapter. A malformed element
        // throws from inside that adapter and aborts this read, and no partial model is returned.
        23 -> hrGranularDataBpm = hrGranularDataListAdapter.fromJson(reader)
        24 -> hrvAvgRmssdNumber = doubleAdapter.fromJson(reader)
        25 -> hrvAvgSdnnNumber = doubleAdapter.fromJson(reader)
        26 -> hrvSdnnGranularDataNumber = hrvSdnnGranularDataListAdapter.fromJson(reader)
        27 -> hrvRmssdGranularDataNumber = hrvRmssdGranularDataListAdapter.fromJson(reader)
        28 -> moodMinimumScale = doubleAdapter.fromJson(reader)
        29 -> moodAvgScale = doubleAdapter.fromJson(reader)
        30 -> moodMaxScale = doubleAdapter.fromJson(reader)
        31 -> moodGranularDataScale = moodGranularDataListAdapter.fromJson(reader)
        32 -> moodDeltaScale = doubleAdapter.fromJson(reader)
        33 -> foodIntakeNumber = doubleAdapter.fromJson(reader)
        34 -> caloriesIntakeNumber = doubleAdapter.fromJson(reader)
        35 -> proteinIntakeGNumber = doubleAdapter.fromJson(reader)
        36 -> sugarIntakeGNumber = doubleAdapter.fromJson(reader)
        37 -> fatIntakeGNumber = doubleAdapter.fromJson(reader)
        38 -> transFatIntakeGNumber = doubleAdapter.fromJson(reader)
        39 -> carbohydratesIntakeGNumber = doubleAdapter.fromJson(reader)
        40 -> fiberIntakeGNumber = doubleAdapter.fromJson(reader)
        41 -> alcoholIntakeGNumber = doubleAdapter.fromJson(reader)
        42 -> sodiumIntakeMgNumber = doubleAdapter.fromJson(reader)
        43 -> cholesterolIntakeMgNumber = doubleAdapter.fromJson(reader)
        44 -> saturationAvgPercentage = doubleAdapter.fromJson(reader)
        45 -> saturationGranularDataPercentage =
            saturationGranularDataListAdapter.fromJson(reader)
        46 -> vo2MaxMlPerMinPerKg = doubleAdapter.fromJson(reader)
        47 -> vo2GranularDataMlPerMin = vo2GranularDataListAdapter.fromJson(reader)
        // All four temperature summary keys go through the same list adapter; only the local being
        // assigned differs from branch to branch.
        48 -> temperatureMinimumCelsius = temperatureListAdapter.fromJson(reader)
        49 -> temperatureAvgCelsius = temperatureListAdapter.fromJson(reader)
        50 -> temperatureMaxCelsius = temperatureListAdapter.fromJson(reader)
        51 -> temperatureGranularDataCelsius =
            temperatureGranularDataListAdapter.fromJson(reader)
        52 -> temperatureDeltaCelsius = temperatureListAdapter.fromJson(reader)
        // For optional text keys, an absent key and a JSON null both leave the local null, so the
        // model cannot tell them apart.
        53 -> lastUpdatedDatetime = optionalStringAdapter.fromJson(reader)
        54 -> periodStartDate = optionalStringAdapter.fromJson(reader)
        55 -> cycleDay = integerAdapter.fromJson(reader)
        56 -> cycleLengthDays = integerAdapter.fromJson(reader)
        57 -> predictedCycleLengthDays = integerAdapter.fromJson(reader)
        58 -> currentPhase = optionalStringAdapter.fromJson(reader)
        59 -> lengthOfCurrentPhaseDays = integerAdapter.fromJson(reader)
        60 -> daysUntilNextPhase = integerAdapter.fromJson(reader)
        61 -> isAPredictedCycle = booleanAdapter.fromJson(reader)
        // Index 62 is the last entry in the table. A key appended to the table would take 63 and
        // would need its own branch here and its own write in toJson.
        62 -> menstruationFlowMlGranularDataNumber =
            menstruationFlowGranularDataListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested array or object, so unknown
          // keys of any shape are passed over. If the reader has failOnUnknown set, these skip
          // calls throw instead, and any key outside the table is then rejected.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the model is built, which leaves the reader just past this
    // object for whatever the caller reads next, such as the next element of an enclosing array.
    reader.endObject()
    // The three required values are checked only at this point: a key that never appeared throws
    // missingProperty, which reports the reader's path. Every other argument is passed as read, so
    // nulls flow into the model's optional properties.
    return BodySummarySvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data",
            reader),
        waistCircumferenceCmNumber = waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = waterCompositionPercentageNumber,
        weightKgNumber = weightKgNumber,
        heightCmNumber = heightCmNumber,
        bmiNumber = bmiNumber,
        bloodGlucoseDayAvgMgPerDlNumber = bloodGlucoseDayAvgMgPerDlNumber,
        bloodGlucoseGranularDataMgPerDlNumber = bloodGlucoseGranularDataMgPerDlNumber,
        bloodPressureDayAvgSystolicDiastolicBpNumber =
            bloodPressureDayAvgSystolicDiastolicBpNumber,
        bloodPressureGranularDataSystolicDiastolicBpNumber =
            bloodPressureGranularDataSystolicDiastolicBpNumber,
        waterTotalConsumptionMlNumber = waterTotalConsumptionMlNumber,
        hydrationAmountGranularDataMlNumber = hydrationAmountGranularDataMlNumber,
        hydrationLevelGranularDataPercentageNumber = hydrationLevelGranularDataPercentageNumber,
        hrMaxBpm = hrMaxBpm,
        hrMinimumBpm = hrMinimumBpm,
        hrAvgBpm = hrAvgBpm,
        hrRestingBpm = hrRestingBpm,
        hrGranularDataBpm = hrGranularDataBpm,
        hrvAvgRmssdNumber = hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = hrvAvgSdnnNumber,
        hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber,
        hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber,
        moodMinimumScale = moodMinimumScale,
        moodAvgScale = moodAvgScale,
        moodMaxScale = moodMaxScale,
        moodGranularDataScale = moodGranularDataScale,
        moodDeltaScale = moodDeltaScale,
        foodIntakeNumber = foodIntakeNumber,
        caloriesIntakeNumber = caloriesIntakeNumber,
        proteinIntakeGNumber = proteinIntakeGNumber,
        sugarIntakeGNumber = sugarIntakeGNumber,
        fatIntakeGNumber = fatIntakeGNumber,
        transFatIntakeGNumber = transFatIntakeGNumber,
        carbohydratesIntakeGNumber = carbohydratesIntakeGNumber,
        fiberIntakeGNumber = fiberIntakeGNumber,
        alcoholIntakeGNumber = alcoholIntakeGNumber,
        sodiumIntakeMgNumber = sodiumIntakeMgNumber,
        cholesterolIntakeMgNumber = cholesterolIntakeMgNumber,
        saturationAvgPercentage = saturationAvgPercentage,
        saturationGranularDataPercentage = saturationGranularDataPercentage,
        vo2MaxMlPerMinPerKg = vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = vo2GranularDataMlPerMin,
        temperatureMinimumCelsius = temperatureMinimumCelsius,
        temperatureAvgCelsius = temperatureAvgCelsius,
        temperatureMaxCelsius = temperatureMaxCelsius,
        temperatureGranularDataCelsius = temperatureGranularDataCelsius,
        temperatureDeltaCelsius = temperatureDeltaCelsius,
        lastUpdatedDatetime = lastUpdatedDatetime,
        periodStartDate = periodStartDate,
        cycleDay = cycleDay,
        cycleLengthDays = cycleLengthDays,
        predictedCycleLengthDays = predictedCycleLengthDays,
        currentPhase = currentPhase,
        lengthOfCurrentPhaseDays = lengthOfCurrentPhaseDays,
        daysUntilNextPhase = daysUntilNextPhase,
        isAPredictedCycle = isAPredictedCycle,
        menstruationFlowMlGranularDataNumber = menstruationFlowMlGranularDataNumber
    )
  }

  /**
   * Writes the model as one JSON object with its keys in table order. The element adapters write
   * the lists, so a change to a nested model's JSON shape is handled in its own adapter, not here.
   */
  public override fun toJson(writer: JsonWriter, value_: BodySummarySvModel?): Unit {
    // Requires a non-null model. Callers that may hold null need the nullSafe wrapper, which
    // writes a JSON null itself and never reaches this check.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written just before its value. Moshi's writer holds a name until its value
    // arrives, and while serializeNulls is off it drops the name when that value is null. Null
    // optional fields are therefore left out of the output rather than written as null.
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userID)
    writer.name("datetime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("sources_of_data")
    stringAdapter.toJson(writer, value_.sourceOfData)
    writer.name("waist_circumference_cm_number")
    doubleAdapter.toJson(writer, value_.waistCircumferenceCmNumber)
    writer.name("hip_circumference_cm_number")
    doubleAdapter.toJson(writer, value_.hipCircumferenceCmNumber)
    writer.name("chest_circumference_cm_number")
    doubleAdapter.toJson(writer, value_.chestCircumferenceCmNumber)
    writer.name("bone_composition_percentage_number")
    doubleAdapter.toJson(writer, value_.boneCompositionPercentageNumber)
    writer.name("muscle_composition_percentage_number")
    doubleAdapter.toJson(writer, value_.muscleCompositionPercentageNumber)
    writer.name("water_composition_percentage_number")
    doubleAdapter.toJson(writer, value_.waterCompositionPercentageNumber)
    writer.name("weight_kg_number")
    doubleAdapter.toJson(writer, value_.weightKgNumber)
    writer.name("height_cm_number")
    doubleAdapter.toJson(writer, value_.heightCmNumber)
    writer.name("bmi_number")
    doubleAdapter.toJson(writer, value_.bmiNumber)
    writer.name("blood_glucose_day_avg_mg_per_dL_number")
    doubleAdapter.toJson(writer, value_.bloodGlucoseDayAvgMgPerDlNumber)
    writer.name("blood_glucose_granular_data_mg_per_dL")
    // Lists are written as JSON arrays in their stored order. An empty list becomes [] and is kept
    // even when serializeNulls is off, since only null values are dropped.
    bloodGlucoseGranularDataListAdapter.toJson(writer,
        value_.bloodGlucoseGranularDataMgPerDlNumber)
    writer.name("blood_pressure_day_avg_systolic_diastolic_bp_number")
    bloodPressureDayListAdapter.toJson(writer,
        value_.bloodPressureDayAvgSystolicDiastolicBpNumber)
    writer.name("blood_pressure_granular_data_systolic_diastolic_bp_number")
    bloodPressureGranularDataListAdapter.toJson(writer,
        value_.bloodPressureGranularDataSystolicDiastolicBpNumber)
    writer.name("water_total_consumption_ml_number")
    doubleAdapter.toJson(writer, value_.waterTotalConsumptionMlNumber)
    writer.name("hydration_amount_granular_data_ml_number")
    hydrationAmountGranularDataListAdapter.toJson(writer,
        value_.hydrationAmountGranularDataMlNumber)
    writer.name("hydration_level_granular_data_percentage_number")
    hydrationLevelGranularDataListAdapter.toJson(writer,
        value_.hydrationLevelGranularDataPercentageNumber)
    // Int values are written as whole numbers, so a heart rate read from 72.0 is written back as
    // 72. The decimal fields above keep their Double form, so 72.0 stays 72.0.
    writer.name("hr_max_bpm")
    integerAdapter.toJson(writer, value_.hrMaxBpm)
    writer.name("hr_minimum_bpm")
    integerAdapter.toJson(writer, value_.hrMinimumBpm)
    writer.name("hr_avg_bpm")
    integerAdapter.toJson(writer, value_.hrAvgBpm)
    writer.name("hr_resting_bpm")
    integerAdapter.toJson(writer, value_.hrRestingBpm)
    writer.name("hr_granular_data_bpm")
    hrGranularDataListAdapter.toJson(writer, value_.hrGranularDataBpm)
    writer.name("hrv_avg_rmssd_number")
    doubleAdapter.toJson(writer, value_.hrvAvgRmssdNumber)
    writer.name("hrv_avg_sdnn_number")
    doubleAdapter.toJson(writer, value_.hrvAvgSdnnNumber)
    writer.name("hrv_sdnn_granular_data_number")
    hrvSdnnGranularDataListAdapter.toJson(writer, value_.hrvSdnnGranularDataNumber)
    writer.name("hrv_rmssd_granular_data_number")
    hrvRmssdGranularDataListAdapter.toJson(writer, value_.hrvRmssdGranularDataNumber)
    writer.name("mood_minimum_scale")
    doubleAdapter.toJson(writer, value_.moodMinimumScale)
    writer.name("mood_avg_scale")
    doubleAdapter.toJson(writer, value_.moodAvgScale)
    writer.name("mood_max_scale")
    doubleAdapter.toJson(writer, value_.moodMaxScale)
    writer.name("mood_granular_data_scale")
    moodGranularDataListAdapter.toJson(writer, value_.moodGranularDataScale)
    writer.name("mood_delta_scale")
    doubleAdapter.toJson(writer, value_.moodDeltaScale)
    writer.name("food_intake_number")
    doubleAdapter.toJson(writer, value_.foodIntakeNumber)
    writer.name("calories_intake_number")
    doubleAdapter.toJson(writer, value_.caloriesIntakeNumber)
    writer.name("protein_intake_g_number")
    doubleAdapter.toJson(writer, value_.proteinIntakeGNumber)
    writer.name("sugar_intake_g_number")
    doubleAdapter.toJson(writer, value_.sugarIntakeGNumber)
    writer.name("fat_intake_g_number")
    doubleAdapter.toJson(writer, value_.fatIntakeGNumber)
    writer.name("trans_fat_intake_g_number")
    doubleAdapter.toJson(writer, value_.transFatIntakeGNumber)
    writer.name("carbohydrates_intake_g_number")
    doubleAdapter.toJson(writer, value_.carbohydratesIntakeGNumber)
    writer.name("fiber_intake_g_number")
    doubleAdapter.toJson(writer, value_.fiberIntakeGNumber)
    writer.name("alcohol_intake_g_number")
    doubleAdapter.toJson(writer, value_.alcoholIntakeGNumber)
    writer.name("sodium_intake_mg_number")
    doubleAdapter.toJson(writer, value_.sodiumIntakeMgNumber)
    writer.name("cholesterol_intake_mg_number")
    doubleAdapter.toJson(writer, value_.cholesterolIntakeMgNumber)
    writer.name("saturation_avg_percentage")
    doubleAdapter.toJson(writer, value_.saturationAvgPercentage)
    writer.name("saturation_granular_data_percentage")
    saturationGranularDataListAdapter.toJson(writer,
        value_.saturationGranularDataPercentage)
    writer.name("vo2max_ml_per_min_per_kg")
    doubleAdapter.toJson(writer, value_.vo2MaxMlPerMinPerKg)
    writer.name("vo2_granular_data_ml_per_min")
    vo2GranularDataListAdapter.toJson(writer, value_.vo2GranularDataMlPerMin)
    // Output key order follows these calls, not the name table. fromJson accepts keys in any
    // order, so the two lists need to agree only on the key text.
    writer.name("temperature_minimum_celsius")
    temperatureListAdapter.toJson(writer, value_.temperatureMinimumCelsius)
    writer.name("temperature_avg_celsius")
    temperatureListAdapter.toJson(writer, value_.temperatureAvgCelsius)
    writer.name("temperature_max_celsius")
    temperatureListAdapter.toJson(writer, value_.temperatureMaxCelsius)
    writer.name("temperature_granular_data_celsius")
    temperatureGranularDataListAdapter.toJson(writer, value_.temperatureGranularDataCelsius)
    writer.name("temperature_delta_celsius")
    temperatureListAdapter.toJson(writer, value_.temperatureDeltaCelsius)
    writer.name("last_updated_datetime")
    optionalStringAdapter.toJson(writer, value_.lastUpdatedDatetime)
    writer.name("period_start_date")
    optionalStringAdapter.toJson(writer, value_.periodStartDate)
    writer.name("cycle_day")
    integerAdapter.toJson(writer, value_.cycleDay)
    writer.name("cycle_length_days")
    integerAdapter.toJson(writer, value_.cycleLengthDays)
    writer.name("predicted_cycle_length_days")
    integerAdapter.toJson(writer, value_.predictedCycleLengthDays)
    writer.name("current_phase")
    optionalStringAdapter.toJson(writer, value_.currentPhase)
    writer.name("length_of_current_phase_days")
    integerAdapter.toJson(writer, value_.lengthOfCurrentPhaseDays)
    writer.name("days_until_next_phase")
    integerAdapter.toJson(writer, value_.daysUntilNextPhase)
    // is_a_predicted_cycle is written as true or false, or left out when null under the default
    // writer settings.
    writer.name("is_a_predicted_cycle")
    booleanAdapter.toJson(writer, value_.isAPredictedCycle)
    writer.name("menstruation_flow_ml_granular_data_number")
    menstruationFlowGranularDataListAdapter.toJson(writer,
        value_.menstruationFlowMlGranularDataNumber)
    // Closes the object and leaves the writer ready for the caller's next value.
    writer.endObject()
  }
}
