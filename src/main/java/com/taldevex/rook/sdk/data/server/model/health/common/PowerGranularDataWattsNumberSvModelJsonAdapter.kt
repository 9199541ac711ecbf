/*
 * Reads and writes PowerGranularDataWattsNumberSvModel as a JSON object with "datetime",
 * "interval_duration_seconds" and "power_watts", mapping them to the Kotlin property names. Each
 * key has its own adapter, taken from Moshi once at construction. fromJson makes a single pass
 * that fills nullable locals and skips any other key, and it checks for missing keys only after
 * endObject. toJson throws on a null model and otherwise writes all three keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PowerGranularDataWattsNumberSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PowerGranularDataWattsNumberSvModel>() {
  /**
   * Positions 0, 1 and 2 must match the when branches in fromJson; reordering one without the
   * other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "interval_duration_seconds", "power_watts")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  /**
   * The last argument is the Kotlin property name, which Moshi uses to label errors from this
   * adapter.
   */
  private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

  private val powerWattsAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "powerWatts")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PowerGranularDataWattsNumberSvModel").append(')')
      }

  override fun fromJson(reader: JsonReader): PowerGranularDataWattsNumberSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var powerWatts: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intervalDurationSeconds",
            "interval_duration_seconds", reader)
        2 -> powerWatts = powerWattsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powerWatts",
            "power_watts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value must both be skipped so the reader lands on the next key; for
          // example, an extra nested object is passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty naming both the property and the JSON key;
    // for example, {"datetime": "t", "power_watts": 12.5} fails on interval_duration_seconds.
    return PowerGranularDataWattsNumberSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        powerWatts = powerWatts ?: throw Util.missingProperty("powerWatts", "power_watts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PowerGranularDataWattsNumberSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("interval_duration_seconds")
    intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
    writer.name("power_watts")
    powerWattsAdapter.toJson(writer, value_.powerWatts)
    writer.endObject()
  }
}
