/*
 * Reads and writes HydrationLevelGranularDataPercentageNumberSvModel as a JSON object with the
 * keys datetime, interval_duration_seconds and hydration_level_percentage. fromJson collects the
 * values into nullable locals while it walks the object and then requires all three. toJson emits
 * them in a fixed order. Neither direction accepts a null where a model or field value is
 * expected.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HydrationLevelGranularDataPercentageNumberSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<HydrationLevelGranularDataPercentageNumberSvModel>() {
    /**
     * The position of each name here is the index that selectName yields, which is why the
     * branches in fromJson are numbered 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime",
            "interval_duration_seconds", "hydration_level_percentage")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dateTime")

    private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    /**
     * The percentage is read as a Double, so a whole number such as 80 in JSON also loads, as
     * 80.0.
     */
    private val hydrationLevelPercentageAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "hydrationLevelPercentage")

    override fun fromJson(reader: JsonReader):
            HydrationLevelGranularDataPercentageNumberSvModel {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var hydrationLevelPercentage: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins; a JSON null for any known key throws
            // unexpectedNull instead of being kept.
            when (reader.selectName(options)) {
                0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                        "datetime", reader)
                1 -> intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds",
                        "interval_duration_seconds", reader)
                2 -> hydrationLevelPercentage = hydrationLevelPercentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hydrationLevelPercentage",
                        "hydration_level_percentage", reader)
                -1 -> {
                    // For names outside the table, skipping only the value would leave the reader
                    // on the stray name, so the name is skipped first and then the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after endObject, so the whole object has been consumed
        // before missingProperty reports the first absent one, in constructor argument order.
        reader.endObject()
        return HydrationLevelGranularDataPercentageNumberSvModel(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
                hydrationLevelPercentage = hydrationLevelPercentage ?: throw Util.missingProperty("hydrationLevelPercentage", "hydration_level_percentage", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        model: HydrationLevelGranularDataPercentageNumberSvModel?) {
        // A null model throws instead of writing JSON null; wrapping the adapter in nullSafe()
        // handles null before this method is reached.
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, model.dateTime)
        writer.name("interval_duration_seconds")
        intervalDurationSecondsAdapter.toJson(writer, model.intervalDurationSeconds)
        writer.name("hydration_level_percentage")
        hydrationLevelPercentageAdapter.toJson(writer, model.hydrationLevelPercentage)
        writer.endObject()
    }

    /**
     * The capacity of 71 matches the output exactly: a 21-character prefix, the 49-character class
     * name and one parenthesis.
     */
    override fun toString(): String =
            buildString(71) {
                append("GeneratedJsonAdapter(").append("HydrationLevelGranularDataPercentageNumberSvModel")
                append(')')
            }
}
