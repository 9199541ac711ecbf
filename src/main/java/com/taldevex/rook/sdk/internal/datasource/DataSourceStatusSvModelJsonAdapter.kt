/*
 * Converts DataSourceStatusSvModel to and from JSON using a string adapter and a primitive boolean
 * adapter from the given Moshi instance. Reading walks the object's names, sends each known key to
 * its adapter and drops unknown entries. Both fields must be present once the object has been
 * read. Writing throws on a null model.
 */
package com.taldevex.rook.sdk.internal.datasource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DataSourceStatusSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataSourceStatusSvModel>() {
  /**
   * These positions match the when branches below: 0 is sources_of_data, 1 is status, and -1 is
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sources_of_data", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceOfData")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): DataSourceStatusSvModel {
    var sourceOfData: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData",
                "sources_of_data", reader)
        }
        1 -> {
            status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value drops the whole unknown entry, so the next loop
          // pass starts on a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when both are missing the error names sourceOfData.
    return DataSourceStatusSvModel(
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Keys are always written in this fixed order, whatever order they had when read.
   */
  override fun toJson(writer: JsonWriter, value: DataSourceStatusSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sources_of_data")
    stringAdapter.toJson(writer, value.sourceOfData)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DataSourceStatusSvModel").append(')') }
}
