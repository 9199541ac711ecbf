/*
 * Reads and writes StressGranularDataScoreNumberSvModel as a JSON object with the keys datetime
 * and stress_score. fromJson walks the object once, keeping the last value seen for each known key
 * and skipping all others. It then requires both values before building the model. toJson emits
 * both keys in a fixed order. The String and Int adapters are obtained once from Moshi and shared
 * by reading and writing.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StressGranularDataScoreNumberSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StressGranularDataScoreNumberSvModel>() {

    private val options = JsonReader.Options.of("datetime", "stress_score")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "stressScore")

    override fun fromJson(reader: JsonReader): StressGranularDataScoreNumberSvModel {
        reader.beginObject()

        var dateTime: String? = null
        var stressScore: Int? = null

        while (reader.hasNext()) {
            // Index 0 is datetime and 1 is stress_score, following options; -1 means the key
            // matches neither.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                // {"stress_score":null} throws here, while a stress_score that is absent throws
                // missingProperty after the loop.
                1 -> stressScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stressScore", "stress_score", reader)
            }
        }

        reader.endObject()
        return StressGranularDataScoreNumberSvModel(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            stressScore = stressScore ?: throw Util.missingProperty("stressScore", "stress_score", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StressGranularDataScoreNumberSvModel?) {
        // Writing null is refused; wrap the adapter with nullSafe() where null must be emitted.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value.dateTime)
        writer.name("stress_score")
        intAdapter.toJson(writer, value.stressScore)
        writer.endObject()
    }

    /**
     * 58 = a 21-character prefix + a 36-character class name + the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("StressGranularDataScoreNumberSvModel").append(')')
    }
}
