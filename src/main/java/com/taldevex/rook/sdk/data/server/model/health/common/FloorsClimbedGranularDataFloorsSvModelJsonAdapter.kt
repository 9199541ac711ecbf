/*
 * Serializes a FloorsClimbedGranularDataFloorsSvModel to and from JSON with the keys datetime,
 * interval_duration_seconds and floors_climbed. Three delegate adapters, obtained from Moshi at
 * construction, handle the individual values in both directions. fromJson accepts the keys in any
 * order and skips unknown ones. It builds the model only once all three keys have been seen with
 * non-null values.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FloorsClimbedGranularDataFloorsSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FloorsClimbedGranularDataFloorsSvModel>() {
  /**
   * These positions are the selectName results matched in fromJson: 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "interval_duration_seconds", "floors_climbed")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "intervalDurationSeconds")

  private val floorsClimbedAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "floorsClimbed")

  public override fun fromJson(reader: JsonReader):
      FloorsClimbedGranularDataFloorsSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var floorsClimbed: Double? = null
    reader.beginObject()
    // Keys may arrive in any order, for example floors_climbed first; each branch only fills its
    // own local.
    while (reader.hasNext()) {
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
        // The floor count is read as a Double, so a fractional value such as 12.5 is kept as it
        // is.
        2 -> floorsClimbed = floorsClimbedAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("floorsClimbed", "floors_climbed", reader)
      }
    }
    reader.endObject()
    // Construction happens after endObject, so a missing key is reported only after the whole
    // object has been consumed.
    return FloorsClimbedGranularDataFloorsSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        floorsClimbed = floorsClimbed ?: throw Util.missingProperty("floorsClimbed",
            "floors_climbed", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FloorsClimbedGranularDataFloorsSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, in the order datetime, interval_duration_seconds,
    // floors_climbed.
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("interval_duration_seconds")
    intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
    writer.name("floors_climbed")
    floorsClimbedAdapter.toJson(writer, value_.floorsClimbed)
    writer.endObject()
  }

  /**
   * 60 is 21 + 38 + 1, the exact length of the output, so the builder does not reallocate.
   */
  public override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("FloorsClimbedGranularDataFloorsSvModel").append(')') }
}
