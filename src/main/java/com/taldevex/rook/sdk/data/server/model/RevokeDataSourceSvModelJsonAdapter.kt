/*
 * Reads and writes RevokeDataSourceSvModel as a JSON object whose only recognised key is
 * data_source. During fromJson, other keys are skipped and a repeated data_source overwrites the
 * earlier value. Parsing fails if the value is JSON null or the key never appears, since the
 * model's property is non-null. toJson throws on a null model and otherwise always writes exactly
 * this one key.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RevokeDataSourceSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RevokeDataSourceSvModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data_source")

    private val dataSourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "dataSource")

    override fun fromJson(reader: JsonReader): RevokeDataSourceSvModel {
        var dataSource: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately through unexpectedNull. An absent key is caught
                // only after the object ends.
                0 -> dataSource = dataSourceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dataSource", "data_source", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RevokeDataSourceSvModel(
            dataSource ?: throw Util.missingProperty("dataSource", "data_source", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RevokeDataSourceSvModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data_source")
        dataSourceAdapter.toJson(writer, value_.dataSource)
        writer.endObject()
    }

    /**
     * The capacity of 45 is the exact length: 21 for the prefix, 23 for RevokeDataSourceSvModel
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RevokeDataSourceSvModel").append(')')
    }
}
