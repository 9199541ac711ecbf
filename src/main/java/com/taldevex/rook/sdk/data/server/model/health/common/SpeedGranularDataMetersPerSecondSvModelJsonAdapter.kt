/*
 * Converts between JSON objects and SpeedGranularDataMetersPerSecondSvModel with Moshi. fromJson
 * collects datetime, interval_duration_seconds and speed_meters_per_second into nullable locals in
 * whatever order they arrive and skips unknown keys. It constructs the model only once the object
 * has closed. An explicit null for any of the three raises unexpectedNull, and an absent key
 * raises missingProperty. toJson writes the three keys in declaration order. The String, Int and
 * Double adapters come from the Moshi passed to the constructor and are shared by all calls.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpeedGranularDataMetersPerSecondSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpeedGranularDataMetersPerSecondSvModel>() {

    /**
     * Positions here are the indices that selectName returns and that the when branches test, so
     * reordering this list without changing those branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "datetime",
      "interval_duration_seconds",
      "speed_meters_per_second",
  )

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "intervalDurationSeconds")

  /**
   * The speed is read and written through its own Double adapter, while the interval length goes
   * through the Int adapter.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "speedMetersPerSecond")

  override fun fromJson(reader: JsonReader): SpeedGranularDataMetersPerSecondSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: kotlin.Int? = null
    var speedMetersPerSecond: kotlin.Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch reassigns its local, so if the same key appears twice, the last occurrence is
      // kept.
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds",
            "interval_duration_seconds", reader)
        2 -> speedMetersPerSecond =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speedMetersPerSecond",
            "speed_meters_per_second", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked only here, after the whole object has been read, which is why the keys
    // may arrive in any order.
    return SpeedGranularDataMetersPerSecondSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        speedMetersPerSecond = speedMetersPerSecond ?: throw
            Util.missingProperty("speedMetersPerSecond", "speed_meters_per_second", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SpeedGranularDataMetersPerSecondSvModel?) {
    // This adapter does not write JSON null, so a nullable value needs the nullSafe() wrapper
    // before it reaches this point.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("interval_duration_seconds")
    intAdapter.toJson(writer, value.intervalDurationSeconds)
    writer.name("speed_meters_per_second")
    doubleAdapter.toJson(writer, value.speedMetersPerSecond)
    writer.endObject()
  }

  /**
   * The buffer size of 61 equals 21 characters for "GeneratedJsonAdapter(", 39 for the model name
   * and 1 for ")".
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SpeedGranularDataMetersPerSecondSvModel").append(')')
  }
}
