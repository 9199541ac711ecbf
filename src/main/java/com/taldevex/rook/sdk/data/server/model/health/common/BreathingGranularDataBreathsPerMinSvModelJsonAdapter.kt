/*
 * Turns a breathing-rate sample into JSON and back. fromJson loops over the object's keys and
 * resolves each one through options to the String or Double adapter. It skips any unrecognized
 * name along with its value, and after endObject it fails if either field never appeared. toJson
 * rejects a null model, then writes datetime before breaths_per_min and delegates the final number
 * to JsonValueWriter.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pellenex.JsonValueWriter

class BreathingGranularDataBreathsPerMinSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BreathingGranularDataBreathsPerMinSvModel>() {
  val options: JsonReader.Options = JsonReader.Options.of("datetime", "breaths_per_min")

  val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  val breathsPerMinAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "breathsPerMin")

  /**
   * The capacity of 63 equals 21 prefix characters plus 41 for the model name plus 1 parenthesis.
   */
  override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(").append("BreathingGranularDataBreathsPerMinSvModel").append(')') }

  override fun fromJson(reader: JsonReader): BreathingGranularDataBreathsPerMinSvModel {
    var dateTime: String? = null
    var breathsPerMin: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> dateTime = this.dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
        // A key that is present but null, as in "breaths_per_min": null, throws here through
        // unexpectedNull rather than through missingProperty.
        1 -> breathsPerMin = this.breathsPerMinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breathsPerMin", "breaths_per_min", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, nested objects included, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BreathingGranularDataBreathsPerMinSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        breathsPerMin = breathsPerMin ?: throw Util.missingProperty("breathsPerMin", "breaths_per_min", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BreathingGranularDataBreathsPerMinSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    this.dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("breaths_per_min")
    // Shared helper writes the last value of the object.
    JsonValueWriter.writeDouble(value_.breathsPerMin, this.breathsPerMinAdapter, writer)
  }
}
