/*
 * Converts a StepsGranularDataStepsPerMinSvModel to and from a JSON object with the keys datetime,
 * interval_duration_seconds and steps. fromJson matches each key against the options table and
 * collects values into nullable locals, so keys may come in any order. It builds the model only
 * after the object is closed. toJson writes the three keys in one fixed order through the same
 * child adapters. Those adapters are fetched from Moshi once, at construction, and reused on every
 * call.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepsGranularDataStepsPerMinSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepsGranularDataStepsPerMinSvModel>() {

    /**
     * The order here sets the indices selectName returns: 0 datetime, 1 interval_duration_seconds,
     * 2 steps; reordering must be matched in the when branches below.
     */
    private val options = JsonReader.Options.of("datetime", "interval_duration_seconds", "steps")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    /**
     * This one Int adapter serves both interval_duration_seconds and steps.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    override fun fromJson(reader: JsonReader): StepsGranularDataStepsPerMinSvModel {
        reader.beginObject()

        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var steps: Int? = null

        while (reader.hasNext()) {
            // An unknown key gives -1 and is dropped together with its value. A key seen twice
            // keeps its last value. An explicit JSON null for a known key throws at once instead
            // of reaching the missing-property check.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                2 -> steps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
            }
        }

        reader.endObject()
        // Reached only after endObject. Arguments are checked in the order written, so
        // {"datetime":"x","steps":5} fails on interval_duration_seconds.
        return StepsGranularDataStepsPerMinSvModel(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StepsGranularDataStepsPerMinSvModel?) {
        // Only non-null values can be written; a caller that needs null output wraps this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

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
     * Capacity 57 is the exact length: 21 for the prefix, 35 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("StepsGranularDataStepsPerMinSvModel").append(')')
    }
}
