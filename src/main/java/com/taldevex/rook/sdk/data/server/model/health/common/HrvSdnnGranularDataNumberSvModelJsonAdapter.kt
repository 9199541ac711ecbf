/*
 * Converts HrvSdnnGranularDataNumberSvModel to and from a two-key JSON object. fromJson walks the
 * keys once, keeping the "datetime" and "hrv_sdnn" values in nullable locals and skipping any
 * others. Only after the closing brace does it check that both were present and build the model.
 * toJson rejects null and writes both keys in declaration order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HrvSdnnGranularDataNumberSvModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HrvSdnnGranularDataNumberSvModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "hrv_sdnn")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dateTime")

  /**
   * This is the primitive Double adapter, so an integer such as 50 reads as 50.0.
   */
  private val hrvSdnnAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "hrvSdnn")

  override fun fromJson(reader: JsonReader): HrvSdnnGranularDataNumberSvModel {
    var dateTime: String? = null
    var hrvSdnn: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        // A JSON null for either known key throws unexpectedNull at once, before the loop
        // finishes.
        1 -> hrvSdnn = hrvSdnnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrvSdnn",
            "hrv_sdnn", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HrvSdnnGranularDataNumberSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        hrvSdnn = hrvSdnn ?: throw Util.missingProperty("hrvSdnn", "hrv_sdnn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HrvSdnnGranularDataNumberSvModel?) {
    // Passing null throws; wrapping the adapter with nullSafe() makes it write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("hrv_sdnn")
    hrvSdnnAdapter.toJson(writer, value.hrvSdnn)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 54) {
    append("GeneratedJsonAdapter(").append("HrvSdnnGranularDataNumberSvModel").append(')')
  }
}
