/*
 * Converts between HydrationAmountGranularDataMlNumberSvModel and a JSON object with the keys
 * datetime, interval_duration_seconds and hydration_amount_ml. fromJson matches each key against
 * the options table and reads it with the adapter for its type. It builds the model only after all
 * three keys have appeared. toJson writes the same three keys back in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HydrationAmountGranularDataMlNumberSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<HydrationAmountGranularDataMlNumberSvModel>() {
    /**
     * selectName returns 0, 1 or 2 in this order, so reordering these names requires reordering
     * the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime",
            "interval_duration_seconds", "hydration_amount_ml")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dateTime")

    private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    private val hydrationAmountMlAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "hydrationAmountMl")

    override fun fromJson(reader: JsonReader): HydrationAmountGranularDataMlNumberSvModel {
        // Each local starts as null, so a value still null after the loop means its key never
        // appeared; a repeated key just overwrites the earlier value.
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var hydrationAmountMl: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails at once with unexpectedNull,
                // because no property of the model is nullable.
                0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                        "datetime", reader)
                1 -> intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds",
                        "interval_duration_seconds", reader)
                2 -> hydrationAmountMl = hydrationAmountMlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hydrationAmountMl",
                        "hydration_amount_ml", reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its whole value, even a nested
                    // object or array, are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"datetime":"x","hydration_amount_ml":1.5} reaches this point with
        // intervalDurationSeconds still null and fails with missingProperty.
        return HydrationAmountGranularDataMlNumberSvModel(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
                hydrationAmountMl = hydrationAmountMl ?: throw Util.missingProperty("hydrationAmountMl", "hydration_amount_ml", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        model: HydrationAmountGranularDataMlNumberSvModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, model.dateTime)
        writer.name("interval_duration_seconds")
        intervalDurationSecondsAdapter.toJson(writer, model.intervalDurationSeconds)
        writer.name("hydration_amount_ml")
        hydrationAmountMlAdapter.toJson(writer, model.hydrationAmountMl)
        writer.endObject()
    }

    /**
     * The capacity of 64 is the exact result length: a 21-character prefix, the 42-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String =
            buildString(64) {
                append("GeneratedJsonAdapter(").append("HydrationAmountGranularDataMlNumberSvModel")
                append(')')
            }
}
