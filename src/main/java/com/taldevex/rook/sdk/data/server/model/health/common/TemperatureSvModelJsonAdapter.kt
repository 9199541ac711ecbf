/*
 * Maps a JSON object with temperature_celsius and measurement_type to TemperatureSvModel and back.
 * Reading collects each known key into a nullable local, skips any other key together with its
 * value, and constructs the model after endObject. Writing emits both keys in the same order as
 * the name table.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TemperatureSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<TemperatureSvModel>() {
  /**
   * selectName yields 0 for temperature_celsius and 1 for measurement_type, matching the when
   * branches below, and -1 when the name matches neither.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("temperature_celsius", "measurement_type")

  private val temperatureCelsiusAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "temperatureCelsius")

  private val measurementTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "measurementType")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("TemperatureSvModel").append(')') }

  public override fun fromJson(reader: JsonReader): TemperatureSvModel {
    var temperatureCelsius: Double? = null
    var measurementType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> temperatureCelsius = temperatureCelsiusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("temperatureCelsius", "temperature_celsius", reader)
        1 -> measurementType = measurementTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("measurementType", "measurement_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"temperature_celsius": 1.5}, the loop ends with measurementType still null,
    // so this throws missingProperty rather than building a partial model.
    return TemperatureSvModel(
        temperatureCelsius = temperatureCelsius ?: throw Util.missingProperty("temperatureCelsius",
            "temperature_celsius", reader),
        measurementType = measurementType ?: throw Util.missingProperty("measurementType",
            "measurement_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TemperatureSvModel?): Unit {
    // Null input is rejected here, so callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("temperature_celsius")
    temperatureCelsiusAdapter.toJson(writer, value_.temperatureCelsius)
    writer.name("measurement_type")
    measurementTypeAdapter.toJson(writer, value_.measurementType)
    writer.endObject()
  }
}
