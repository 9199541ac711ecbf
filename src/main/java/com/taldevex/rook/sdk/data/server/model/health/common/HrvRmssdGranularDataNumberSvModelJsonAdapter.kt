/*
 * Reads and writes HrvRmssdGranularDataNumberSvModel as a JSON object with "datetime" and
 * "hrv_rmssd". fromJson loops over the object's keys, stores each recognized value in a nullable
 * local and ignores unknown keys. It then requires both values before constructing the model.
 * toJson writes the same two keys, "datetime" first.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HrvRmssdGranularDataNumberSvModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HrvRmssdGranularDataNumberSvModel>() {
  /**
   * The option order fixes the indices that selectName returns below: "datetime" is 0 and
   * "hrv_rmssd" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "hrv_rmssd")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dateTime")

  private val hrvRmssdAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "hrvRmssd")

  override fun fromJson(reader: JsonReader): HrvRmssdGranularDataNumberSvModel {
    var dateTime: String? = null
    var hrvRmssd: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> hrvRmssd = hrvRmssdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrvRmssd",
            "hrv_rmssd", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here; when both are present, {"datetime":"x","hrv_rmssd":42.1} yields a
    // model with hrvRmssd 42.1.
    return HrvRmssdGranularDataNumberSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        hrvRmssd = hrvRmssd ?: throw Util.missingProperty("hrvRmssd", "hrv_rmssd", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HrvRmssdGranularDataNumberSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("hrv_rmssd")
    hrvRmssdAdapter.toJson(writer, value.hrvRmssd)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 55) {
    append("GeneratedJsonAdapter(").append("HrvRmssdGranularDataNumberSvModel").append(')')
  }
}
