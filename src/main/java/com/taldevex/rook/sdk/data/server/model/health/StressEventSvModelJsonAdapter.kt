/*
 * Converts StressEventSvModel to and from JSON with Moshi's streaming API across twelve keys.
 * fromJson collects values into nullable locals as keys arrive in any order and skips unknown
 * keys. Only after the object closes does it enforce the four required fields. toJson writes all
 * twelve keys in declaration order. One string, one boolean, one Int and one list adapter are
 * built once in the constructor and shared by every field of that type in both directions.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.TssGranularData1To500ScoreNumberSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

//region class: StressEventSvModelJsonAdapter
class StressEventSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StressEventSvModel>() {
  /**
   * Positions here are the indices matched in fromJson: 0–3 are the required keys, 4–8 the
   * duration seconds, 9 the granular score list, and 10 and 11 the average and maximum levels.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime", "sources_of_data", "was_the_user_under_physical_activity", "stress_at_rest_duration_seconds", "stress_duration_seconds", "low_stress_duration_seconds", "medium_stress_duration_seconds", "high_stress_duration_seconds", "tss_granular_data_1_500_score_number", "stress_avg_level_number", "stress_max_level_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "wasTheUserUnderPhysicalActivity")

  /**
   * One boxed Int adapter serves all seven optional Int fields, so each of them can read a JSON
   * null as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "stressAtRestDurationSeconds")

  /**
   * Types.newParameterizedType builds the runtime type
   * List<TssGranularData1To500ScoreNumberSvModel>, so Moshi resolves an element adapter for the
   * list; a JSON null yields a null list.
   */
  private val listAdapter: JsonAdapter<List<TssGranularData1To500ScoreNumberSvModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TssGranularData1To500ScoreNumberSvModel::class.java), emptySet(), "tssGranularData1To500ScoreNumber")

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(StressEventSvModel): 21 + 18 + 1
   * characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StressEventSvModel").append(')')
    }

//region fun: fromJson
  override fun fromJson(reader: JsonReader): StressEventSvModel {
      // Every local starts null. After the loop, null on a required field means its key never
      // appeared, and on an optional field it means the key was absent or null.
      var userID: String? = null
      var dateTime: String? = null
      var sourceOfData: String? = null
      var wasTheUserUnderPhysicalActivity: Boolean? = null
      var stressAtRestDurationSeconds: Int? = null
      var stressDurationSeconds: Int? = null
      var lowStressDurationSeconds: Int? = null
      var mediumStressDurationSeconds: Int? = null
      var highStressDurationSeconds: Int? = null
      var tssGranularData1To500ScoreNumber: List<TssGranularData1To500ScoreNumberSvModel>? = null
      var stressAvgLevelNumber: Int? = null
      var stressMaxLevelNumber: Int? = null

      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for keys not in options; skipping both the name and the value
          // keeps the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key throws unexpectedNull at once, naming both the property
          // and the JSON key.
          userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "user_id", reader)
        }
        1 -> {
          dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
        }
        2 -> {
          sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
        }
        3 -> {
          wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader)
        }
        // Optional fields take null directly, and a key that repeats overwrites the earlier value.
        4 -> stressAtRestDurationSeconds = integerAdapter.fromJson(reader)
        5 -> stressDurationSeconds = integerAdapter.fromJson(reader)
        6 -> lowStressDurationSeconds = integerAdapter.fromJson(reader)
        7 -> mediumStressDurationSeconds = integerAdapter.fromJson(reader)
        8 -> highStressDurationSeconds = integerAdapter.fromJson(reader)
        9 -> tssGranularData1To500ScoreNumber = listAdapter.fromJson(reader)
        10 -> stressAvgLevelNumber = integerAdapter.fromJson(reader)
        11 -> stressMaxLevelNumber = integerAdapter.fromJson(reader)
      }
      }
      reader.endObject()
      // Example: an object with only user_id, datetime, sources_of_data and
      // was_the_user_under_physical_activity gives a model with all eight optional fields null;
      // leave out datetime and missingProperty is thrown here, after endObject.
      return StressEventSvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data", reader),
        wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?: throw Util.missingProperty("wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader),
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
//endregion
//region fun: toJson
  override fun toJson(writer: JsonWriter, value: StressEventSvModel?) {
    // A null model is rejected; callers that want JSON null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as options, and optional fields go to their adapters even
    // when null.
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userID)
    writer.name("datetime")
    stringAdapter.toJson(writer, value.dateTime)
    writer.name("sources_of_data")
    stringAdapter.toJson(writer, value.sourceOfData)
    writer.name("was_the_user_under_physical_activity")
    booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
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
    writer.name("tss_granular_data_1_500_score_number")
    listAdapter.toJson(writer, value.tssGranularData1To500ScoreNumber)
    writer.name("stress_avg_level_number")
    integerAdapter.toJson(writer, value.stressAvgLevelNumber)
    writer.name("stress_max_level_number")
    integerAdapter.toJson(writer, value.stressMaxLevelNumber)
    writer.endObject()
  }
//endregion
}
//endregion
