/*
 * Reads and writes NonStructuredDataSvModel as a JSON object with one optional bundle_id string.
 * fromJson throws for neither a missing nor a null key, because both cases leave bundleID null.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class NonStructuredDataSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<NonStructuredDataSvModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bundle_id")

    private val bundleIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "bundleID")

    override fun fromJson(reader: JsonReader): NonStructuredDataSvModel {
        var bundleID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bundleID = bundleIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with bundleID still null and yields
        // NonStructuredDataSvModel(null).
        return NonStructuredDataSvModel(bundleID)
    }

    override fun toJson(writer: JsonWriter, value_: NonStructuredDataSvModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bundle_id")
        bundleIdAdapter.toJson(writer, value_.bundleID)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact length: 21 for the prefix, 24 for the model name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NonStructuredDataSvModel").append(')')
    }
}
