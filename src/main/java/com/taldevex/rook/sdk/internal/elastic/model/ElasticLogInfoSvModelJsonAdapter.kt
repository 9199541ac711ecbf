/*
 * Converts ElasticLogInfoSvModel to and from a JSON object with the keys level, data_datetime,
 * action, data_type and extra. fromJson walks the object's keys, matches each against options by
 * index, and keeps each value in a local, so a key that appears twice keeps its last value. It
 * then builds the model and fails if level or action never appeared. toJson writes all five keys
 * in a fixed order. A non-null String adapter serves level and action, and a nullable one serves
 * the other three fields.
 */
package com.taldevex.rook.sdk.internal.elastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ElasticLogInfoSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElasticLogInfoSvModel>() {

  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * branches 0–4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "data_datetime",
      "action", "data_type", "extra")

  private val levelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "level")

  private val dataDatetimeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dataDatetime")

  override fun fromJson(reader: JsonReader): ElasticLogInfoSvModel {
    reader.beginObject()
    var level: String? = null
    var dataDatetime: String? = null
    var action: String? = null
    var dataType: String? = null
    var extra: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for level fails at once. A level key that never appears is caught later,
        // when the model is built.
        0 -> level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        // data_datetime, data_type and extra accept JSON null and stay null when absent.
        1 -> dataDatetime = dataDatetimeAdapter.fromJson(reader)
        2 -> action = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        3 -> dataType = dataDatetimeAdapter.fromJson(reader)
        4 -> extra = dataDatetimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // level and action are checked here because a missing key leaves them null without any error
    // during the loop.
    return ElasticLogInfoSvModel(
        level = level ?: throw Util.missingProperty("level", "level", reader),
        dataDatetime = dataDatetime,
        action = action ?: throw Util.missingProperty("action", "action", reader),
        dataType = dataType,
        extra = extra,
    )
  }

  override fun toJson(writer: JsonWriter, value: ElasticLogInfoSvModel?) {
    if (value == null) {
      // A null model is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value.level)
    writer.name("data_datetime")
    dataDatetimeAdapter.toJson(writer, value.dataDatetime)
    writer.name("action")
    levelAdapter.toJson(writer, value.action)
    writer.name("data_type")
    dataDatetimeAdapter.toJson(writer, value.dataType)
    writer.name("extra")
    dataDatetimeAdapter.toJson(writer, value.extra)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 21 for
   * the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ElasticLogInfoSvModel").append(')')
  }
}
