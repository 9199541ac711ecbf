/*
 * Converts HrGranularDataBpmSvModel to and from a JSON object with the keys "datetime" and
 * "hr_bpm". fromJson matches each key against options by index and keeps both values in nullable
 * locals. It skips any other key and builds the model only after endObject. toJson writes the two
 * keys in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HrGranularDataBpmSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<HrGranularDataBpmSvModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "hr_bpm")

  private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dateTime")

  /**
   * This is the primitive Int adapter, so a fractional number such as 72.5 fails to read.
   */
  private val hrBpmAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "hrBpm")

  override fun fromJson(reader: JsonReader): HrGranularDataBpmSvModel {
    var dateTime: String? = null
    var hrBpm: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "datetime", 1 for "hr_bpm" and -1 for any other key; an explicit
      // JSON null for a known key throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> hrBpm = hrBpmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hrBpm", "hr_bpm",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins; if a key never appears, missingProperty throws
    // here.
    return HrGranularDataBpmSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        hrBpm = hrBpm ?: throw Util.missingProperty("hrBpm", "hr_bpm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HrGranularDataBpmSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("hr_bpm")
    hrBpmAdapter.toJson(writer, value.hrBpm)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 46) {
    append("GeneratedJsonAdapter(").append("HrGranularDataBpmSvModel").append(')')
  }
}
