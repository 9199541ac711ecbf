/*
 * Reads and writes TorqueGranularDataNewtonMetersSvModel as a JSON object with the keys datetime,
 * interval_duration_seconds and torque_newton_meters. The constructor fetches three delegate
 * adapters from Moshi, one per field type, and every call reuses them. fromJson walks the object
 * key by key, stores matches in nullable locals and skips unknown keys, then requires all three
 * values before it builds the model. toJson writes the keys in the order of the name table.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TorqueGranularDataNewtonMetersSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TorqueGranularDataNewtonMetersSvModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "interval_duration_seconds", "torque_newton_meters")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

  private val intervalDurationSecondsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "intervalDurationSeconds")

  private val torqueNewtonMetersAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "torqueNewtonMeters")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter").append('(').append("TorqueGranularDataNewtonMetersSvModel").append(')')
      }

  public override fun fromJson(reader: JsonReader): TorqueGranularDataNewtonMetersSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var torqueNewtonMeters: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for
      // {"datetime":"t","interval_duration_seconds":60,"torque_newton_meters":2.5,"note":0},
      // branches 0, 1 and 2 fill the locals, and note takes the -1 path, where both its name and
      // its value are skipped.
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime",
            reader)
        1 -> intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
        2 -> torqueNewtonMeters = torqueNewtonMetersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("torqueNewtonMeters", "torque_newton_meters", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property of the model is non-nullable, so any local that is still null here means its
    // key was absent, and missingProperty is thrown for the first such field in this order.
    return TorqueGranularDataNewtonMetersSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        torqueNewtonMeters = torqueNewtonMeters ?: throw
            Util.missingProperty("torqueNewtonMeters", "torque_newton_meters", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TorqueGranularDataNewtonMetersSvModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("interval_duration_seconds")
    intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
    writer.name("torque_newton_meters")
    torqueNewtonMetersAdapter.toJson(writer, value_.torqueNewtonMeters)
    writer.endObject()
  }
}
