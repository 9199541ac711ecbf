/*
 * Reads and writes ActivityLevelGranularDataNumberSvModel as a JSON object keyed datetime and
 * activity_level. It uses String and Int delegates taken from the Moshi instance once, at
 * construction. fromJson consumes one whole object and skips unknown keys together with their
 * values. toJson emits both keys in fixed order and rejects a null value with
 * NullPointerException.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ActivityLevelGranularDataNumberSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityLevelGranularDataNumberSvModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datetime", "activity_level")

  private val dateTimeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "dateTime")

  private val activityLevelAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "activityLevel")

  /**
   * 60 is 21 characters of prefix, 38 of class name and the closing parenthesis, so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ActivityLevelGranularDataNumberSvModel").append(')')
  }

  override fun fromJson(reader: JsonReader): ActivityLevelGranularDataNumberSvModel {
    var dateTime: String? = null
    var activityLevel: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value. An explicit JSON null throws
      // unexpectedNull at once instead of reaching the missing-property check.
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> activityLevel = activityLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "activityLevel", "activity_level", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here means its key never appeared, so missingProperty throws instead of a
    // partial model being built.
    return ActivityLevelGranularDataNumberSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        activityLevel = activityLevel ?: throw Util.missingProperty("activityLevel",
            "activity_level", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivityLevelGranularDataNumberSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("activity_level")
    activityLevelAdapter.toJson(writer, value.activityLevel)
    writer.endObject()
  }
}
