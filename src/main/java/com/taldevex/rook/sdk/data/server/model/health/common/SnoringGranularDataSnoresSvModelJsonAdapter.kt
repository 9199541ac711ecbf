/*
 * Converts between JSON objects and SnoringGranularDataSnoresSvModel with Moshi. fromJson reads
 * the object's keys in any order and matches each against a fixed name list. It keeps the three
 * values in nullable locals and builds the model only after the object closes, so a missing or
 * explicit-null field raises a Moshi error instead of falling back to a default. toJson writes the
 * same three keys back in a fixed order. The String and Int adapters are looked up once from the
 * supplied Moshi and reused on every call.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SnoringGranularDataSnoresSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SnoringGranularDataSnoresSvModel>() {

    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches below: 0 is datetime, 1 is interval_duration_seconds, 2 is
     * snoring_events_count_number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "datetime",
      "interval_duration_seconds",
      "snoring_events_count_number",
  )

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dateTime")

  /**
   * A single Int adapter serves both integer fields, even though the field name passed here is
   * only the first one.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "intervalDurationSeconds")

  override fun fromJson(reader: JsonReader): SnoringGranularDataSnoresSvModel {
    var dateTime: String? = null
    var intervalDurationSeconds: kotlin.Int? = null
    var snoringEventsCountNumber: kotlin.Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value wins, because each branch just
      // reassigns its local.
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> intervalDurationSeconds =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds",
            "interval_duration_seconds", reader)
        2 -> snoringEventsCountNumber =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snoringEventsCountNumber",
            "snoring_events_count_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SnoringGranularDataSnoresSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
        snoringEventsCountNumber = snoringEventsCountNumber ?: throw
            Util.missingProperty("snoringEventsCountNumber", "snoring_events_count_number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SnoringGranularDataSnoresSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("interval_duration_seconds")
    intAdapter.toJson(writer, value.intervalDurationSeconds)
    writer.name("snoring_events_count_number")
    intAdapter.toJson(writer, value.snoringEventsCountNumber)
    writer.endObject()
  }

  /**
   * The capacity of 54 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 32
   * for the model name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SnoringGranularDataSnoresSvModel").append(')')
  }
}
