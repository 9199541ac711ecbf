/*
 * Converts LapGranularDataLapsNumberSvModel to and from a JSON object with the keys datetime,
 * interval_duration_seconds and laps. Both number fields are Int, so one shared adapter reads and
 * writes both. fromJson requires all three keys to be present and non-null. Unknown keys are
 * skipped.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LapGranularDataLapsNumberSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LapGranularDataLapsNumberSvModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("datetime",
            "interval_duration_seconds", "laps")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dateTime")

    /**
     * A single adapter serves both Int properties because they share a type and have no qualifier
     * annotations; it is used for index 1 and index 2 alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "intervalDurationSeconds")

    override fun fromJson(reader: JsonReader): LapGranularDataLapsNumberSvModel {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var laps: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                        "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds",
                        "interval_duration_seconds", reader)
                // A null laps value throws with both the property name and the JSON key given as
                // laps, since they are spelled the same.
                2 -> laps = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("laps",
                        "laps", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"datetime":"t","laps":3} ends with intervalDurationSeconds unset, so
        // construction fails with missingProperty before laps is checked.
        return LapGranularDataLapsNumberSvModel(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
                laps = laps ?: throw Util.missingProperty("laps", "laps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, model: LapGranularDataLapsNumberSvModel?) {
        // Writing a null model is refused; nullSafe() must wrap this adapter to serialize null.
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, model.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, model.intervalDurationSeconds)
        writer.name("laps")
        intAdapter.toJson(writer, model.laps)
        writer.endObject()
    }

    /**
     * The capacity of 54 is exact: a 21-character prefix, the 32-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String =
            buildString(54) {
                append("GeneratedJsonAdapter(").append("LapGranularDataLapsNumberSvModel")
                append(')')
            }
}
