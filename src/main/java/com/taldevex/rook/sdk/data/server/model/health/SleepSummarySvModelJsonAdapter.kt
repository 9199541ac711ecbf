/*
 * Converts sleep summary records between JSON objects with snake_case keys and SleepSummarySvModel
 * using Moshi. The constructor resolves one delegate adapter per distinct value type, and both
 * fromJson and toJson route each key through those delegates. Reading matches each key against a
 * prebuilt options table by index and collects values into local variables. It builds the model
 * only after the object closes, rejecting it if any of seven required keys is absent or null.
 * Writing emits the 45 keys in the same order as the options table.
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
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * After construction it holds only delegate adapters and no per-call state, so one instance can
 * serve any number of reads and writes. The Moshi passed in must resolve every nested model type,
 * or the adapter lookups in the field initializers throw during construction.
 */
internal class SleepSummarySvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SleepSummarySvModel>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this exact order. For example, user_id is 0, sleep_duration_seconds is 6, non_structured_data
   * is 44, and any unlisted key gives -1. Inserting a name shifts every later index, and fromJson
   * must be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "datetime", "sources_of_data", "sleep_start_datetime", "sleep_end_datetime", "sleep_date",
      "sleep_duration_seconds", "time_in_bed_seconds", "light_sleep_duration_seconds",
      "rem_sleep_duration_seconds", "deep_sleep_duration_seconds", "time_to_fall_asleep_seconds",
      "time_awake_during_sleep_seconds", "sleep_quality_rating_1_5_score",
      "sleep_efficiency_1_100_score", "sleep_goal_seconds", "sleep_continuity_1_5_score",
      "sleep_continuity_1_5_rating", "hr_max_bpm", "hr_minimum_bpm", "hr_avg_bpm", "hr_resting_bpm",
      "hr_basal_bpm", "hr_granular_data_bpm", "hrv_avg_rmssd_number", "hrv_avg_sdnn_number",
      "hrv_rmssd_granular_data", "hrv_sdnn_granular_data", "temperature_minimum_celsius",
      "temperature_avg_celsius", "temperature_max_celsius", "temperature_granular_data_celsius",
      "temperature_delta_celsius", "breaths_minimum_per_min", "breaths_avg_per_min",
      "breaths_max_per_min", "breathing_granular_data_breaths_per_min", "snoring_events_count_number",
      "snoring_duration_total_seconds", "snoring_granular_data_snores", "saturation_avg_percentage",
      "saturation_min_percentage", "saturation_max_percentage",
      "saturation_granular_data_percentage", "non_structured_data")

  /**
   * Serves all six string fields. Moshi's built-in String adapter hands back null for a JSON null
   * despite the non-null type, which is why every string read is followed by an explicit null
   * check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userID")

  /**
   * The boxed Integer type lets a JSON null decode to null instead of failing. This one instance
   * is shared by every Int? field, even though its label names only sleepDurationSeconds.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "sleepDurationSeconds")

  /**
   * Built from a parameterized List type, so Moshi's collection adapter decodes each array element
   * with the element type's own adapter. An empty JSON array yields an empty list.
   */
  private val hrGranularDataBpmAdapter:
      JsonAdapter<List<HrGranularDataBpmSvModel>> =
      moshi.adapter<List<HrGranularDataBpmSvModel>>(Types.newParameterizedType(MutableList::class.java,
      HrGranularDataBpmSvModel::class.java), emptySet(), "hrGranularDataBpm")

  /**
   * Shared by every Double? field, covering the HRV averages, breathing rates and saturation
   * values. The boxed type keeps a JSON null as null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "hrvAvgRmssdNumber")

  /**
   * The RMSSD and SDNN list adapters differ only in element type; they map hrv_rmssd_granular_data
   * and hrv_sdnn_granular_data respectively.
   */
  private val hrvRmssdGranularAdapter:
      JsonAdapter<List<HrvRmssdGranularDataNumberSvModel>> =
      moshi.adapter<List<HrvRmssdGranularDataNumberSvModel>>(Types.newParameterizedType(MutableList::class.java,
      HrvRmssdGranularDataNumberSvModel::class.java), emptySet(), "hrvRmssdGranularDataNumber")

  private val hrvSdnnGranularAdapter:
      JsonAdapter<List<HrvSdnnGranularDataNumberSvModel>> =
      moshi.adapter<List<HrvSdnnGranularDataNumberSvModel>>(Types.newParameterizedType(MutableList::class.java,
      HrvSdnnGranularDataNumberSvModel::class.java), emptySet(), "hrvSdnnGranularDataNumber")

  /**
   * One instance serves four keys because each holds a list of TemperatureSvModel:
   * temperature_minimum_celsius, temperature_avg_celsius, temperature_max_celsius and
   * temperature_delta_celsius. Changing the element type of any one of those properties would need
   * its own adapter.
   */
  private val temperatureMinimumAdapter:
      JsonAdapter<List<TemperatureSvModel>> =
      moshi.adapter<List<TemperatureSvModel>>(Types.newParameterizedType(MutableList::class.java,
      TemperatureSvModel::class.java), emptySet(), "temperatureMinimumCelsius")

  private val temperatureGranularAdapter:
      JsonAdapter<List<TemperatureGranularDataCelsiusSvModel>> =
      moshi.adapter<List<TemperatureGranularDataCelsiusSvModel>>(Types.newParameterizedType(MutableList::class.java,
      TemperatureGranularDataCelsiusSvModel::class.java), emptySet(), "temperatureGranularDataCelsius")

  private val breathingGranularAdapter:
      JsonAdapter<List<BreathingGranularDataBreathsPerMinSvModel>> =
      moshi.adapter<List<BreathingGranularDataBreathsPerMinSvModel>>(Types.newParameterizedType(MutableList::class.java,
      BreathingGranularDataBreathsPerMinSvModel::class.java), emptySet(), "breathingGranularDataBreathsPerMin")

  private val snoringGranularAdapter:
      JsonAdapter<List<SnoringGranularDataSnoresSvModel>> =
      moshi.adapter<List<SnoringGranularDataSnoresSvModel>>(Types.newParameterizedType(MutableList::class.java,
      SnoringGranularDataSnoresSvModel::class.java), emptySet(), "snoringGranularDataSnores")

  private val saturationGranularAdapter:
      JsonAdapter<List<SaturationGranularDataPercentageSvModel>> =
      moshi.adapter<List<SaturationGranularDataPercentageSvModel>>(Types.newParameterizedType(MutableList::class.java,
      SaturationGranularDataPercentageSvModel::class.java), emptySet(), "saturationGranularDataPercentage")

  /**
   * Required on both sides: fromJson rejects a null or missing non_structured_data, and toJson
   * passes the model's value straight through.
   */
  private val nonStructuredDataAdapter: JsonAdapter<NonStructuredDataSvModel> =
      moshi.adapter<NonStructuredDataSvModel>(NonStructuredDataSvModel::class.java, emptySet(),
      "nonStructuredData")

  /**
   * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of the model name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SleepSummarySvModel").append(')') }

  /**
   * Reads one JSON object in a single pass, and keys may arrive in any order. A repeated key
   * overwrites the earlier value, and for a nullable field a later explicit null clears it.
   * Failures from Util are JsonDataException values that name both the Kotlin property and the
   * JSON key.
   */
  override fun fromJson(reader: JsonReader): SleepSummarySvModel {
    // Every slot starts as null, so after the loop null means the key was absent or, for an
    // optional field, held JSON null. Required fields are checked only once the whole object has
    // been read.
    var userID: String? = null
    var dateTime: String? = null
    var sourcesOfData: String? = null
    var sleepStartDatetime: String? = null
    var sleepEndDatetime: String? = null
    var sleepDate: String? = null
    var sleepDurationSeconds: Int? = null
    var timeInBedSeconds: Int? = null
    var lightSleepDurationSeconds: Int? = null
    var remSleepDurationSeconds: Int? = null
    var deepSleepDurationSeconds: Int? = null
    var timeToFallAsleepSeconds: Int? = null
    var timeAwakeDuringSleepSeconds: Int? = null
    var sleepQualityRating15: Int? = null
    var sleepEfficiency1100: Int? = null
    var sleepGoalSeconds: Int? = null
    var sleepContinuity15: Int? = null
    var sleepContinuity15Rating: Int? = null
    var hrMaxBpm: Int? = null
    var hrMinimumBpm: Int? = null
    var hrAvgBpm: Int? = null
    var hrRestingBpm: Int? = null
    var hrBasalBpm: Int? = null
    var hrGranularDataBpm: List<HrGranularDataBpmSvModel>? = null
    var hrvAvgRmssdNumber: Double? = null
    var hrvAvgSdnnNumber: Double? = null
    var hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberSvModel>? = null
    var hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberSvModel>? = null
    var temperatureMinimumCelsius: List<TemperatureSvModel>? = null
    var temperatureAvgCelsius: List<TemperatureSvModel>? = null
    var temperatureMaxCelsius: List<TemperatureSvModel>? = null
    var temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusSvModel>? = null
    var temperatureDeltaCelsius: List<TemperatureSvModel>? = null
    var breathsMinimumPerMin: Double? = null
    var breathsAvgPerMin: Double? = null
    var breathsMaxPerMin: Double? = null
    var breathingGranularDataBreathsPerMin: List<BreathingGranularDataBreathsPerMinSvModel>? =
        null
    var snoringEventsCountNumber: Int? = null
    var snoringDurationTotalSeconds: Int? = null
    var snoringGranularDataSnores: List<SnoringGranularDataSnoresSvModel>? = null
    var saturationAvgPercentage: Double? = null
    var saturationMinPercentage: Double? = null
    var saturationMaxPercentage: Double? = null
    var saturationGranularDataPercentage: List<SaturationGranularDataPercentageSvModel>? =
        null
    var nonStructuredData: NonStructuredDataSvModel? = null
    // The reader must be positioned at an object; any other token makes beginObject throw before
    // any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails immediately with unexpectedNull. An absent key is
        // caught only later by missingProperty, so the two cases produce different errors.
        0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
            "user_id", reader)
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        2 -> sourcesOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData",
            "sources_of_data", reader)
        3 -> sleepStartDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sleepStartDateTime",
            "sleep_start_datetime", reader)
        4 -> sleepEndDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sleepEndDateTime",
            "sleep_end_datetime", reader)
        5 -> sleepDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sleepDate",
            "sleep_date", reader)
        // Optional numeric fields take whatever the delegate returns, null included, with no range
        // check. For example, a sleep_efficiency_1_100_score of 250 or a negative duration passes
        // through unchanged.
        6 -> sleepDurationSeconds = intAdapter.fromJson(reader)
        7 -> timeInBedSeconds = intAdapter.fromJson(reader)
        8 -> lightSleepDurationSeconds = intAdapter.fromJson(reader)
        9 -> remSleepDurationSeconds = intAdapter.fromJson(reader)
        10 -> deepSleepDurationSeconds = intAdapter.fromJson(reader)
        11 -> timeToFallAsleepSeconds = intAdapter.fromJson(reader)
        12 -> timeAwakeDuringSleepSeconds = intAdapter.fromJson(reader)
        13 -> sleepQualityRating15 = intAdapter.fromJson(reader)
        14 -> sleepEfficiency1100 = intAdapter.fromJson(reader)
        15 -> sleepGoalSeconds = intAdapter.fromJson(reader)
        16 -> sleepContinuity15 = intAdapter.fromJson(reader)
        17 -> sleepContinuity15Rating = intAdapter.fromJson(reader)
        18 -> hrMaxBpm = intAdapter.fromJson(reader)
        19 -> hrMinimumBpm = intAdapter.fromJson(reader)
        20 -> hrAvgBpm = intAdapter.fromJson(reader)
        21 -> hrRestingBpm = intAdapter.fromJson(reader)
        22 -> hrBasalBpm = intAdapter.fromJson(reader)
        23 -> hrGranularDataBpm = hrGranularDataBpmAdapter.fromJson(reader)
        24 -> hrvAvgRmssdNumber = doubleAdapter.fromJson(reader)
        25 -> hrvAvgSdnnNumber = doubleAdapter.fromJson(reader)
        26 -> hrvRmssdGranularDataNumber = hrvRmssdGranularAdapter.fromJson(reader)
        27 -> hrvSdnnGranularDataNumber = hrvSdnnGranularAdapter.fromJson(reader)
        28 -> temperatureMinimumCelsius = temperatureMinimumAdapter.fromJson(reader)
        // The average, maximum and delta temperatures go through the same list adapter declared
        // for the minimum.
        29 -> temperatureAvgCelsius = temperatureMinimumAdapter.fromJson(reader)
        30 -> temperatureMaxCelsius = temperatureMinimumAdapter.fromJson(reader)
        31 -> temperatureGranularDataCelsius = temperatureGranularAdapter.fromJson(reader)
        32 -> temperatureDeltaCelsius = temperatureMinimumAdapter.fromJson(reader)
        33 -> breathsMinimumPerMin = doubleAdapter.fromJson(reader)
        34 -> breathsAvgPerMin = doubleAdapter.fromJson(reader)
        35 -> breathsMaxPerMin = doubleAdapter.fromJson(reader)
        36 -> breathingGranularDataBreathsPerMin = breathingGranularAdapter.fromJson(reader)
        37 -> snoringEventsCountNumber = intAdapter.fromJson(reader)
        38 -> snoringDurationTotalSeconds = intAdapter.fromJson(reader)
        39 -> snoringGranularDataSnores = snoringGranularAdapter.fromJson(reader)
        40 -> saturationAvgPercentage = doubleAdapter.fromJson(reader)
        41 -> saturationMinPercentage = doubleAdapter.fromJson(reader)
        42 -> saturationMaxPercentage = doubleAdapter.fromJson(reader)
        43 -> saturationGranularDataPercentage = saturationGranularAdapter.fromJson(reader)
        // This is the only required field that is not a string, and a JSON null here fails at
        // once, as it does for the string keys.
        44 -> nonStructuredData = nonStructuredDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nonStructuredData", "non_structured_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because the reader still sits on the unmatched name.
          // skipValue then discards the whole value, nested objects or arrays included, so unknown
          // keys never break decoding.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before construction, leaving the reader just past this object so
    // an enclosing array or object can continue.
    reader.endObject()
    // Arguments are evaluated in order, so the first missing required value in this list is the
    // one reported. For example, a body with user_id and datetime but no sources_of_data throws
    // missingProperty for sourceOfData, even if every optional key is present. Absent optional
    // properties are passed through as null.
    return SleepSummarySvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourcesOfData ?: throw Util.missingProperty("sourceOfData",
            "sources_of_data", reader),
        sleepStartDateTime = sleepStartDatetime ?: throw
            Util.missingProperty("sleepStartDateTime", "sleep_start_datetime", reader),
        sleepEndDateTime = sleepEndDatetime ?: throw Util.missingProperty("sleepEndDateTime",
            "sleep_end_datetime", reader),
        sleepDate = sleepDate ?: throw Util.missingProperty("sleepDate", "sleep_date", reader),
        sleepDurationSeconds = sleepDurationSeconds,
        timeInBedSeconds = timeInBedSeconds,
        lightSleepDurationSeconds = lightSleepDurationSeconds,
        remSleepDurationSeconds = remSleepDurationSeconds,
        deepSleepDurationSeconds = deepSleepDurationSeconds,
        timeToFallAsleepSeconds = timeToFallAsleepSeconds,
        timeAwakeDuringSleepSeconds = timeAwakeDuringSleepSeconds,
        sleepQualityRating1To5Score = sleepQualityRating15,
        sleepEfficiency1To100Score = sleepEfficiency1100,
        sleepGoalSeconds = sleepGoalSeconds,
        sleepContinuity1To5Score = sleepContinuity15,
        sleepContinuity1To5Rating = sleepContinuity15Rating,
        hrMaxBpm = hrMaxBpm,
        hrMinimumBpm = hrMinimumBpm,
        hrAvgBpm = hrAvgBpm,
        hrRestingBpm = hrRestingBpm,
        hrBasalBpm = hrBasalBpm,
        hrGranularDataBpm = hrGranularDataBpm,
        hrvAvgRmssdNumber = hrvAvgRmssdNumber,
        hrvAvgSdnnNumber = hrvAvgSdnnNumber,
        hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber,
        hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber,
        temperatureMinimumCelsius = temperatureMinimumCelsius,
        temperatureAvgCelsius = temperatureAvgCelsius,
        temperatureMaxCelsius = temperatureMaxCelsius,
        temperatureGranularDataCelsius = temperatureGranularDataCelsius,
        temperatureDeltaCelsius = temperatureDeltaCelsius,
        breathsMinimumPerMin = breathsMinimumPerMin,
        breathsAvgPerMin = breathsAvgPerMin,
        breathsMaxPerMin = breathsMaxPerMin,
        breathingGranularDataBreathsPerMin = breathingGranularDataBreathsPerMin,
        snoringEventsCountNumber = snoringEventsCountNumber,
        snoringDurationTotalSeconds = snoringDurationTotalSeconds,
        snoringGranularDataSnores = snoringGranularDataSnores,
        saturationAvgPercentage = saturationAvgPercentage,
        saturationMinPercentage = saturationMinPercentage,
        saturationMaxPercentage = saturationMaxPercentage,
        saturationGranularDataPercentage = saturationGranularDataPercentage,
        nonStructuredData = nonStructuredData ?: throw
            Util.missingProperty("nonStructuredData", "non_structured_data", reader)
    )
  }

  /**
   * Writes the model as one JSON object, with keys in the order of the options table. Nullable
   * values go to the delegates as they are. With Moshi's default writer settings, a null value
   * causes its name to be dropped, and it appears as null only when serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value: SleepSummarySvModel?) {
    // A null model cannot be written as an object, so callers that may hold null need the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven required properties are non-null by type, so output from toJson carries every key
    // that fromJson demands when read back.
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userID)
    writer.name("datetime")
    stringAdapter.toJson(writer, value.dateTime)
    writer.name("sources_of_data")
    stringAdapter.toJson(writer, value.sourceOfData)
    writer.name("sleep_start_datetime")
    stringAdapter.toJson(writer, value.sleepStartDateTime)
    writer.name("sleep_end_datetime")
    stringAdapter.toJson(writer, value.sleepEndDateTime)
    writer.name("sleep_date")
    stringAdapter.toJson(writer, value.sleepDate)
    writer.name("sleep_duration_seconds")
    intAdapter.toJson(writer, value.sleepDurationSeconds)
    writer.name("time_in_bed_seconds")
    intAdapter.toJson(writer, value.timeInBedSeconds)
    writer.name("light_sleep_duration_seconds")
    intAdapter.toJson(writer, value.lightSleepDurationSeconds)
    writer.name("rem_sleep_duration_seconds")
    intAdapter.toJson(writer, value.remSleepDurationSeconds)
    writer.name("deep_sleep_duration_seconds")
    intAdapter.toJson(writer, value.deepSleepDurationSeconds)
    writer.name("time_to_fall_asleep_seconds")
    intAdapter.toJson(writer, value.timeToFallAsleepSeconds)
    writer.name("time_awake_during_sleep_seconds")
    intAdapter.toJson(writer, value.timeAwakeDuringSleepSeconds)
    writer.name("sleep_quality_rating_1_5_score")
    intAdapter.toJson(writer, value.sleepQualityRating1To5Score)
    writer.name("sleep_efficiency_1_100_score")
    intAdapter.toJson(writer, value.sleepEfficiency1To100Score)
    writer.name("sleep_goal_seconds")
    intAdapter.toJson(writer, value.sleepGoalSeconds)
    writer.name("sleep_continuity_1_5_score")
    intAdapter.toJson(writer, value.sleepContinuity1To5Score)
    writer.name("sleep_continuity_1_5_rating")
    intAdapter.toJson(writer, value.sleepContinuity1To5Rating)
    writer.name("hr_max_bpm")
    intAdapter.toJson(writer, value.hrMaxBpm)
    writer.name("hr_minimum_bpm")
    intAdapter.toJson(writer, value.hrMinimumBpm)
    writer.name("hr_avg_bpm")
    intAdapter.toJson(writer, value.hrAvgBpm)
    writer.name("hr_resting_bpm")
    intAdapter.toJson(writer, value.hrRestingBpm)
    writer.name("hr_basal_bpm")
    intAdapter.toJson(writer, value.hrBasalBpm)
    writer.name("hr_granular_data_bpm")
    // Each list is written as a JSON array through its element adapter, and a null list follows
    // the same null rule as a scalar field.
    hrGranularDataBpmAdapter.toJson(writer, value.hrGranularDataBpm)
    writer.name("hrv_avg_rmssd_number")
    doubleAdapter.toJson(writer, value.hrvAvgRmssdNumber)
    writer.name("hrv_avg_sdnn_number")
    doubleAdapter.toJson(writer, value.hrvAvgSdnnNumber)
    writer.name("hrv_rmssd_granular_data")
    hrvRmssdGranularAdapter.toJson(writer, value.hrvRmssdGranularDataNumber)
    writer.name("hrv_sdnn_granular_data")
    hrvSdnnGranularAdapter.toJson(writer, value.hrvSdnnGranularDataNumber)
    writer.name("temperature_minimum_celsius")
    temperatureMinimumAdapter.toJson(writer, value.temperatureMinimumCelsius)
    writer.name("temperature_avg_celsius")
    temperatureMinimumAdapter.toJson(writer, value.temperatureAvgCelsius)
    writer.name("temperature_max_celsius")
    temperatureMinimumAdapter.toJson(writer, value.temperatureMaxCelsius)
    writer.name("temperature_granular_data_celsius")
    temperatureGranularAdapter.toJson(writer, value.temperatureGranularDataCelsius)
    writer.name("temperature_delta_celsius")
    temperatureMinimumAdapter.toJson(writer, value.temperatureDeltaCelsius)
    writer.name("breaths_minimum_per_min")
    doubleAdapter.toJson(writer, value.breathsMinimumPerMin)
    writer.name("breaths_avg_per_min")
    doubleAdapter.toJson(writer, value.breathsAvgPerMin)
    writer.name("breaths_max_per_min")
    doubleAdapter.toJson(writer, value.breathsMaxPerMin)
    writer.name("breathing_granular_data_breaths_per_min")
    breathingGranularAdapter.toJson(writer, value.breathingGranularDataBreathsPerMin)
    writer.name("snoring_events_count_number")
    intAdapter.toJson(writer, value.snoringEventsCountNumber)
    writer.name("snoring_duration_total_seconds")
    intAdapter.toJson(writer, value.snoringDurationTotalSeconds)
    writer.name("snoring_granular_data_snores")
    snoringGranularAdapter.toJson(writer, value.snoringGranularDataSnores)
    writer.name("saturation_avg_percentage")
    doubleAdapter.toJson(writer, value.saturationAvgPercentage)
    writer.name("saturation_min_percentage")
    doubleAdapter.toJson(writer, value.saturationMinPercentage)
    writer.name("saturation_max_percentage")
    doubleAdapter.toJson(writer, value.saturationMaxPercentage)
    writer.name("saturation_granular_data_percentage")
    saturationGranularAdapter.toJson(writer, value.saturationGranularDataPercentage)
    writer.name("non_structured_data")
    nonStructuredDataAdapter.toJson(writer, value.nonStructuredData)
    writer.endObject()
  }
}
