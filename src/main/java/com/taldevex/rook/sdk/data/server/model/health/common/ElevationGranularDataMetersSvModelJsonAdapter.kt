/*
 * Converts an ElevationGranularDataMetersSvModel to and from a JSON object keyed by datetime,
 * interval_duration_seconds and elevation_change. Each field has its own delegate adapter, taken
 * from the Moshi passed to the constructor and shared by fromJson and toJson. Parsing keeps one
 * nullable local per field and ignores unknown keys. It constructs the model after the object
 * closes and fails if any key is absent.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ElevationGranularDataMetersSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElevationGranularDataMetersSvModel>() {
  /**
   * selectName maps these names by position, so index 2 in fromJson means elevation_change;
   * reordering here requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "interval_duration_seconds", "elevation_change")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "intervalDurationSeconds")

  private val elevationChangeAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "elevationChange")

  public override fun fromJson(reader: JsonReader): ElevationGranularDataMetersSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var elevationChange: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options, so both the name and its entire value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds =
            intervalDurationSecondsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds",
                reader)
        2 -> elevationChange = elevationChangeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("elevationChange", "elevation_change", reader)
      }
    }
    reader.endObject()
    // A missing key throws missingProperty, naming both the property and the JSON key; when
    // several keys are missing, the first in argument order, dateTime, is reported.
    return ElevationGranularDataMetersSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        elevationChange = elevationChange ?: throw Util.missingProperty("elevationChange",
            "elevation_change", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ElevationGranularDataMetersSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, each by the same delegate that fromJson reads with, so
    // fromJson accepts this output.
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("interval_duration_seconds")
    intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
    writer.name("elevation_change")
    elevationChangeAdapter.toJson(writer, value_.elevationChange)
    writer.endObject()
  }

  /**
   * 56 is 21 + 34 + 1, the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ElevationGranularDataMetersSvModel").append(')') }
}
