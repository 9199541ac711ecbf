/*
 * Reads and writes TssGranularData1To500ScoreNumberSvModel as a JSON object with the keys
 * datetime, interval_duration_seconds and tss_1_500_score. fromJson fills nullable locals as keys
 * arrive in any order and skips unknown keys. It builds the model after endObject and fails if any
 * key was absent or null. toJson writes the three keys in a fixed order. Only two delegate
 * adapters are held, because both Int fields share the Int one.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TssGranularData1To500ScoreNumberSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TssGranularData1To500ScoreNumberSvModel>() {
    /**
     * The index order must match the when branches in fromJson: 0 is datetime, 1 is
     * interval_duration_seconds, 2 is tss_1_500_score, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime",
        "interval_duration_seconds", "tss_1_500_score")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateTime")

    private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "intervalDurationSeconds")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): TssGranularData1To500ScoreNumberSvModel {
        // Each local stays null until its key is read; a duplicated key keeps the last value.
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var tss1To500Score: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds",
                        reader)
                // The score is read with the same Int delegate as the interval, since both fields
                // are Int.
                2 -> tss1To500Score = intervalDurationSecondsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("tss1To500Score", "tss_1_500_score", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"datetime":"t","tss_1_500_score":80}, intervalDurationSeconds is still null
        // here, so Util.missingProperty throws for interval_duration_seconds.
        return TssGranularData1To500ScoreNumberSvModel(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            tss1To500Score = tss1To500Score ?: throw
            Util.missingProperty("tss1To500Score", "tss_1_500_score", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter,
            value_: TssGranularData1To500ScoreNumberSvModel?): Unit {
        // A null model is refused instead of being written as JSON null; nullSafe() on this
        // adapter is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("tss_1_500_score")
        // The Int delegate serves the score as well, matching how fromJson reads it.
        intervalDurationSecondsAdapter.toJson(writer, value_.tss1To500Score)
        writer.endObject()
    }

    /**
     * The capacity 61 is 21 for the prefix, 39 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("TssGranularData1To500ScoreNumberSvModel")
        append(')')
    }
}
