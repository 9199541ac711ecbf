/*
 * Maps SaturationGranularDataPercentageSvModel to and from a JSON object with "datetime" and
 * "saturation_percentage", using one Moshi adapter per field. fromJson matches names against
 * options in one pass and skips unknown keys. It rejects explicit nulls at once and missing keys
 * after the object ends. toJson requires a non-null model and writes both keys in declaration
 * order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaturationGranularDataPercentageSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaturationGranularDataPercentageSvModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "saturation_percentage")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  private val saturationPercentageAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "saturationPercentage")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SaturationGranularDataPercentageSvModel").append(')')
      }

  override fun fromJson(reader: JsonReader): SaturationGranularDataPercentageSvModel {
    var dateTime: String? = null
    var saturationPercentage: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        // For the input {"datetime": "t", "saturation_percentage": null}, this branch throws
        // unexpectedNull before the model is built.
        1 -> saturationPercentage = saturationPercentageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("saturationPercentage",
            "saturation_percentage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so a model is never returned from a partly read
    // or unterminated object.
    return SaturationGranularDataPercentageSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        saturationPercentage = saturationPercentage ?: throw
            Util.missingProperty("saturationPercentage", "saturation_percentage", reader)
    )
  }

  /**
   * Wrapping this adapter with nullSafe() lets callers write null as a JSON null instead of
   * reaching this check.
   */
  override fun toJson(writer: JsonWriter, value_: SaturationGranularDataPercentageSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("saturation_percentage")
    saturationPercentageAdapter.toJson(writer, value_.saturationPercentage)
    writer.endObject()
  }
}
