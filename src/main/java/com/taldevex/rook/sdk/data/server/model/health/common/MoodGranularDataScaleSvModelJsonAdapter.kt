/*
 * Reads and writes MoodGranularDataScaleSvModel as a JSON object with "datetime",
 * "interval_duration_seconds" and "mood_scale". Each property has its own delegate adapter taken
 * from the Moshi instance passed in. fromJson collects values into nullable locals while scanning
 * keys. After the object ends it checks that all three arrived before calling the constructor, and
 * toJson emits the keys in that same fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoodGranularDataScaleSvModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoodGranularDataScaleSvModel>() {

    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson; reordering or inserting a name
     * shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("datetime", "interval_duration_seconds", "mood_scale")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val intervalDurationSecondsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    private val moodScaleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "moodScale")

    /**
     * 50 = 21 for "GeneratedJsonAdapter(" + 28 for the model name + 1 for ')'.
     */
    override fun toString(): String = buildString(capacity = 50) {
        append("GeneratedJsonAdapter(").append("MoodGranularDataScaleSvModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MoodGranularDataScaleSvModel {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var moodScale: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                }
                1 -> {
                    // Moshi's Int adapter rejects numbers that are not whole or do not fit an Int,
                    // so a value like 1.5 fails here instead of being truncated.
                    intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                }
                2 -> {
                    val value_ = moodScaleAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("moodScale", "mood_scale", reader)
                    } else {
                        moodScale = value_
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, checked in declaration order, so an object lacking
        // both "datetime" and "mood_scale" names "datetime" in the error.
        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "datetime", reader)
        }
        if (intervalDurationSeconds == null) {
            throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader)
        }
        if (moodScale == null) {
            throw Util.missingProperty("moodScale", "mood_scale", reader)
        }
        return MoodGranularDataScaleSvModel(
            dateTime = dateTime,
            intervalDurationSeconds = intervalDurationSeconds,
            moodScale = moodScale
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoodGranularDataScaleSvModel?) {
        // Callers that may hold a null model must use the nullSafe() wrapper, which writes JSON
        // null itself and never calls this method with null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("mood_scale")
        moodScaleAdapter.toJson(writer, value_.moodScale)
        writer.endObject()
    }
}
