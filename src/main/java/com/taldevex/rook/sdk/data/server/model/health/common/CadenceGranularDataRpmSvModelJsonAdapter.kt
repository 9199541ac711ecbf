/*
 * Reads and writes a CadenceGranularDataRpmSvModel as a JSON object with the keys datetime,
 * interval_duration_seconds and cadence_rpm. The constructor gets one delegate adapter per field
 * from the given Moshi, and fromJson and toJson pass each value through that delegate. fromJson
 * collects values into nullable locals and builds the model only after endObject, so every key is
 * required.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CadenceGranularDataRpmSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<CadenceGranularDataRpmSvModel>() {
  /**
   * The order of these keys sets the indices that selectName returns below: 0 for datetime, 1 for
   * interval_duration_seconds, 2 for cadence_rpm.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "interval_duration_seconds", "cadence_rpm")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "intervalDurationSeconds")

  private val cadenceRpmAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "cadenceRpm")

  public override fun fromJson(reader: JsonReader): CadenceGranularDataRpmSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var cadenceRpm: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so extra keys
          // from the server are ignored.
          reader.skipValue()
        }
        // If the delegate returns null, reading fails through unexpectedNull; a repeated key
        // overwrites the local, so its last value wins.
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds =
            intervalDurationSecondsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds",
                reader)
        2 -> cadenceRpm = cadenceRpmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cadenceRpm",
            "cadence_rpm", reader)
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared; for example
    // {"datetime":"x","cadence_rpm":90.0} fails with missingProperty for intervalDurationSeconds.
    return CadenceGranularDataRpmSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        cadenceRpm = cadenceRpm ?: throw Util.missingProperty("cadenceRpm", "cadence_rpm",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CadenceGranularDataRpmSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("interval_duration_seconds")
    intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
    writer.name("cadence_rpm")
    cadenceRpmAdapter.toJson(writer, value_.cadenceRpm)
    writer.endObject()
  }

  /**
   * The capacity of 51 equals 21 + 29 + 1 characters of the built text, so the builder never
   * resizes.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CadenceGranularDataRpmSvModel").append(')') }
}
