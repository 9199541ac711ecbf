/*
 * Converts a heart-rate event between its snake_case JSON object and HeartRateEventSvModel, using
 * Moshi. One adapter is obtained from the Moshi instance per value type, and each one serves every
 * property of that type. fromJson reads the object's pairs in whatever order they arrive into
 * nullable locals, then builds the model, failing if any of the four required fields is absent.
 * toJson writes all thirteen keys in the fixed order of the model's properties.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.HrGranularDataBpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvRmssdGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvSdnnGranularDataNumberSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HeartRateEventSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeartRateEventSvModel>() {
  /**
   * The position of each name here is the index selectName returns, and fromJson's when branches 0
   * to 12 depend on it, so inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
      "sources_of_data", "was_the_user_under_physical_activity", "hr_max_bpm", "hr_minimum_bpm",
      "hr_avg_bpm", "hr_resting_bpm", "hr_granular_data_bpm", "hrv_avg_rmssd_number",
      "hrv_avg_sdnn_number", "hrv_sdnn_granular_data_number", "hrv_rmssd_granular_data_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "wasTheUserUnderPhysicalActivity")

  /**
   * Uses the boxed Int type, so the four bpm fields accept an explicit JSON null as well as a
   * number; an absent key and a null both leave the property null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "hrMaxBpm")

  private val nullableListOfHrGranularDataBpmSvModelAdapter:
      JsonAdapter<List<HrGranularDataBpmSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HrGranularDataBpmSvModel::class.java),
      emptySet(), "hrGranularDataBpm")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "hrvAvgRmssdNumber")

  private val nullableListOfHrvSdnnGranularDataNumberSvModelAdapter:
      JsonAdapter<List<HrvSdnnGranularDataNumberSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HrvSdnnGranularDataNumberSvModel::class.java),
      emptySet(), "hrvSdnnGranularDataNumber")

  private val nullableListOfHrvRmssdGranularDataNumberSvModelAdapter:
      JsonAdapter<List<HrvRmssdGranularDataNumberSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HrvRmssdGranularDataNumberSvModel::class.java),
      emptySet(), "hrvRmssdGranularDataNumber")

  /**
   * The capacity 43 is exactly the result's length: "GeneratedJsonAdapter(" is 21 characters, the
   * model name 21, and the closing parenthesis 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HeartRateEventSvModel").append(')') }

  /**
   * Every local starts as null, meaning "not seen yet", which lets the constructor call afterwards
   * tell which required keys never arrived.
   */
  override fun fromJson(reader: JsonReader): HeartRateEventSvModel {
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var hrMaxBpm: Int? = null
    var hrMinimumBpm: Int? = null
    var hrAvgBpm: Int? = null
    var hrRestingBpm: Int? = null
    var hrGranularDataBpm: List<HrGranularDataBpmSvModel>? = null
    var hrvAvgRmssdNumber: Double? = null
    var hrvAvgSdnnNumber: Double? = null
    var hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberSvModel>? = null
    var hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberSvModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, each occurrence is read, so the later value overwrites the earlier
      // one.
      when (reader.selectName(this.options)) {
        // The four required fields reject an explicit JSON null at the moment it is read, while
        // the key is still known.
        0 -> userID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
            "user_id", reader)
        1 -> dateTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        2 -> sourceOfData = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
        3 -> wasTheUserUnderPhysicalActivity = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity", reader)
        // Optional fields take whatever the adapter returns, including null, without any check.
        4 -> hrMaxBpm = this.intAdapter.fromJson(reader)
        5 -> hrMinimumBpm = this.intAdapter.fromJson(reader)
        6 -> hrAvgBpm = this.intAdapter.fromJson(reader)
        7 -> hrRestingBpm = this.intAdapter.fromJson(reader)
        8 -> hrGranularDataBpm = this.nullableListOfHrGranularDataBpmSvModelAdapter.fromJson(reader)
        9 -> hrvAvgRmssdNumber = this.nullableDoubleAdapter.fromJson(reader)
        10 -> hrvAvgSdnnNumber = this.nullableDoubleAdapter.fromJson(reader)
        11 -> hrvSdnnGranularDataNumber =
            this.nullableListOfHrvSdnnGranularDataNumberSvModelAdapter.fromJson(reader)
        12 -> hrvRmssdGranularDataNumber =
            this.nullableListOfHrvRmssdGranularDataNumberSvModelAdapter.fromJson(reader)
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
      }
    }
    // The object must be fully consumed before the model is built, so the reader is left just past
    // the closing brace.
    reader.endObject()

    // A required key that never appeared is still null here and raises missingProperty, which is
    // separate from the unexpectedNull raised during the loop for an explicit null. For example, a
    // body without "datetime" fails here, while "datetime": null fails inside the loop.
    return HeartRateEventSvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader), dateTime =
            dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader), sourceOfData =
            sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data", reader),
        wasTheUserUnderPhysicalActivity =
            wasTheUserUnderPhysicalActivity ?:
            throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
            "was_the_user_under_physical_activity", reader), hrMaxBpm = hrMaxBpm, hrMinimumBpm =
            hrMinimumBpm, hrAvgBpm = hrAvgBpm, hrRestingBpm = hrRestingBpm, hrGranularDataBpm =
            hrGranularDataBpm, hrvAvgRmssdNumber = hrvAvgRmssdNumber, hrvAvgSdnnNumber =
            hrvAvgSdnnNumber, hrvSdnnGranularDataNumber = hrvSdnnGranularDataNumber,
        hrvRmssdGranularDataNumber = hrvRmssdGranularDataNumber)
  }

  /**
   * Only a non-null model can be written; callers that need to write a null must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: HeartRateEventSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All thirteen keys are written even when an optional value is null. The null goes to the
    // nullable adapter, and the writer's serialize-nulls setting decides whether the pair appears
    // in the output.
    writer.beginObject()
    writer.name("user_id")
    this.stringAdapter.toJson(writer, value_.userID)

    writer.name("datetime")
    this.stringAdapter.toJson(writer, value_.dateTime)

    writer.name("sources_of_data")
    this.stringAdapter.toJson(writer, value_.sourceOfData)

    writer.name("was_the_user_under_physical_activity")
    this.booleanAdapter.toJson(writer, value_.wasTheUserUnderPhysicalActivity)

    writer.name("hr_max_bpm")
    this.intAdapter.toJson(writer, value_.hrMaxBpm)

    writer.name("hr_minimum_bpm")
    this.intAdapter.toJson(writer, value_.hrMinimumBpm)

    writer.name("hr_avg_bpm")
    this.intAdapter.toJson(writer, value_.hrAvgBpm)

    writer.name("hr_resting_bpm")
    this.intAdapter.toJson(writer, value_.hrRestingBpm)

    writer.name("hr_granular_data_bpm")
    this.nullableListOfHrGranularDataBpmSvModelAdapter.toJson(writer, value_.hrGranularDataBpm)

    writer.name("hrv_avg_rmssd_number")
    this.nullableDoubleAdapter.toJson(writer, value_.hrvAvgRmssdNumber)

    writer.name("hrv_avg_sdnn_number")
    this.nullableDoubleAdapter.toJson(writer, value_.hrvAvgSdnnNumber)

    writer.name("hrv_sdnn_granular_data_number")
    this.nullableListOfHrvSdnnGranularDataNumberSvModelAdapter.toJson(writer,
        value_.hrvSdnnGranularDataNumber)

    writer.name("hrv_rmssd_granular_data_number")
    this.nullableListOfHrvRmssdGranularDataNumberSvModelAdapter.toJson(writer,
        value_.hrvRmssdGranularDataNumber)

    writer.endObject()
  }
}
