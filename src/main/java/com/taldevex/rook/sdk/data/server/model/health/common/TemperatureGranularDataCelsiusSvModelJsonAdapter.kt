/*
 * Converts between TemperatureGranularDataCelsiusSvModel and a JSON object with the keys datetime,
 * temperature_celsius and measurement_type. The constructor gets one delegate adapter per value
 * type from the Moshi instance. fromJson then matches each key against a fixed name table, reads
 * the value through the matching delegate, and builds the model only after the whole object has
 * been consumed. toJson writes the three keys in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TemperatureGranularDataCelsiusSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TemperatureGranularDataCelsiusSvModel>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the 0, 1 and
   * 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "temperature_celsius", "measurement_type")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

  private val temperatureCelsiusAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "temperatureCelsius")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter").append('(').append("TemperatureGranularDataCelsiusSvModel").append(')') }

  public override fun fromJson(reader: JsonReader): TemperatureGranularDataCelsiusSvModel {
    var dateTime: String? = null
    var temperatureCelsius: Double? = null
    var measurementType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime",
            reader)
        1 -> temperatureCelsius = temperatureCelsiusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("temperatureCelsius", "temperature_celsius", reader)
        // The String delegate also reads measurement_type. An explicit JSON null throws at once,
        // while an absent key is only caught after the loop.
        2 -> measurementType = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("measurementType",
            "measurement_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws missingProperty with
    // both the Kotlin and the JSON name. A repeated key keeps its last value.
    return TemperatureGranularDataCelsiusSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        temperatureCelsius = temperatureCelsius ?: throw Util.missingProperty("temperatureCelsius",
            "temperature_celsius", reader),
        measurementType = measurementType ?: throw Util.missingProperty("measurementType",
            "measurement_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TemperatureGranularDataCelsiusSvModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("temperature_celsius")
    temperatureCelsiusAdapter.toJson(writer, value_.temperatureCelsius)
    writer.name("measurement_type")
    dateTimeAdapter.toJson(writer, value_.measurementType)
    writer.endObject()
  }
}
