/*
 * Reads and writes StepsGranularDataStepsPerHrSvModel as JSON with Moshi. fromJson loops over the
 * object's keys, stores each recognised value in a nullable local and skips any other key together
 * with its value. Only after endObject does it require that all three values are present. toJson
 * writes datetime, interval_duration_seconds and steps in that order. The two adapters are created
 * once per instance from the given Moshi.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepsGranularDataStepsPerHrSvModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepsGranularDataStepsPerHrSvModel>() {

    /**
     * selectName returns 0, 1 or 2 according to this order, and it returns -1 for any key not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime", "interval_duration_seconds",
      "steps")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "intervalDurationSeconds")

  override fun fromJson(reader: JsonReader): StepsGranularDataStepsPerHrSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: kotlin.Int? = null
    var steps: kotlin.Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds",
            "interval_duration_seconds", reader)
        // Steps go through the same Int adapter as the interval duration, and a JSON null here
        // fails immediately rather than at construction.
        2 -> steps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If, for example, the object has only datetime and steps, this throws missingProperty for
    // intervalDurationSeconds.
    return StepsGranularDataStepsPerHrSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StepsGranularDataStepsPerHrSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("interval_duration_seconds")
    intAdapter.toJson(writer, value.intervalDurationSeconds)
    writer.name("steps")
    intAdapter.toJson(writer, value.steps)
    writer.endObject()
  }

  /**
   * Capacity 56 is 21 for "GeneratedJsonAdapter(", 34 for the model name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StepsGranularDataStepsPerHrSvModel").append(')')
  }
}
