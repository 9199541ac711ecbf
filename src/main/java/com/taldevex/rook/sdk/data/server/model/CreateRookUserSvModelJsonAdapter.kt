/*
 * Converts CreateRookUserSvModel to and from a two-key JSON object. fromJson fills nullable
 * locals, skips unknown keys and throws if either key is null or absent. toJson writes user_id
 * first and then sources_of_data.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateRookUserSvModelJsonAdapter(
moshi: Moshi
) : JsonAdapter<CreateRookUserSvModel>() {
    /**
     * Index 0 maps to userID and index 1 to sourceOfData in fromJson, so this order must match its
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "sources_of_data")

    /**
     * One string adapter serves both fields; the name "userID" is only the label Moshi passes when
     * it looks up the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "userID")

    override fun fromJson(reader: JsonReader): CreateRookUserSvModel {
        var userID: String? = null
        var sourceOfData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID", "user_id", reader)
                }

                1 -> {
                    sourceOfData = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key makes missingProperty throw, and userID is checked before sourceOfData.
        return CreateRookUserSvModel(
                userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
                sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateRookUserSvModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value.sourceOfData)
        writer.endObject()
    }

    /**
     * The capacity 43 is 21 for "GeneratedJsonAdapter(", plus 21 for "CreateRookUserSvModel", plus
     * 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CreateRookUserSvModel").append(')')
    }
}
