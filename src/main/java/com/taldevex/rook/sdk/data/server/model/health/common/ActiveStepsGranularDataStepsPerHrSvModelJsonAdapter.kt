/*
 * Converts ActiveStepsGranularDataStepsPerHrSvModel to and from a JSON object keyed datetime,
 * interval_duration_seconds and steps. The Moshi instance supplies the String and Int delegate
 * adapters once, at construction. fromJson walks the object a single time, matching each key
 * against a fixed options table. It builds the model only after endObject, once all three fields
 * are set. toJson writes the same three keys in fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ActiveStepsGranularDataStepsPerHrSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveStepsGranularDataStepsPerHrSvModel>() {
  /**
   * The order of these strings fixes the selectName results 0, 1 and 2 used in fromJson.
   * Reordering them without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "interval_duration_seconds", "steps")

  private val dateTimeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "dateTime")

  private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

  /**
   * The capacity of 62 is the exact length of the result: the 21-character prefix, the
   * 40-character class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ActiveStepsGranularDataStepsPerHrSvModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ActiveStepsGranularDataStepsPerHrSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: Int? = null
    var steps: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds",
                reader)
        // steps reuses the Int delegate built for the interval field, because both fields are
        // non-null Int.
        2 -> steps = intervalDurationSecondsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "steps", "steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActiveStepsGranularDataStepsPerHrSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?:
            throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds",
                reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActiveStepsGranularDataStepsPerHrSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("interval_duration_seconds")
    intervalDurationSecondsAdapter.toJson(writer, value.intervalDurationSeconds)
    writer.name("steps")
    intervalDurationSecondsAdapter.toJson(writer, value.steps)
    writer.endObject()
  }
}
