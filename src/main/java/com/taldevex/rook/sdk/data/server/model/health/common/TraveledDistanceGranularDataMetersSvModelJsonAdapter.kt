/*
 * Converts TraveledDistanceGranularDataMetersSvModel to and from a JSON object with the keys
 * datetime, interval_duration_seconds and traveled_distance_meters. The constructor fetches one
 * delegate adapter per field type from the Moshi instance. fromJson streams the object key by key
 * into nullable locals and builds the model only after all three were seen. toJson writes the same
 * three keys back, so reading its output again gives an equal model, while unknown input keys are
 * skipped and never written.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TraveledDistanceGranularDataMetersSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TraveledDistanceGranularDataMetersSvModel>() {
    /**
     * selectName returns the index of a matching name in this list, or -1, so the order 0, 1, 2
     * must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime",
        "interval_duration_seconds", "traveled_distance_meters")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateTime")

    private val intervalDurationSecondsAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "intervalDurationSeconds")

    private val traveledDistanceMetersAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "traveledDistanceMeters")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): TraveledDistanceGranularDataMetersSvModel {
        // Null here means the key has not been read yet; a repeated key simply overwrites the
        // earlier value.
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var traveledDistanceMeters: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is not stored; Util.unexpectedNull builds the exception
                // that is thrown instead.
                0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds",
                        reader)
                2 -> traveledDistanceMeters = traveledDistanceMetersAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("traveledDistanceMeters", "traveled_distance_meters",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName consumes the whole unknown pair, nested
                    // values included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null and makes Util.missingProperty throw;
        // for example, {"datetime":"x","interval_duration_seconds":60} fails on
        // traveled_distance_meters.
        return TraveledDistanceGranularDataMetersSvModel(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds ?: throw
            Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            traveledDistanceMeters = traveledDistanceMeters ?: throw
            Util.missingProperty("traveledDistanceMeters", "traveled_distance_meters", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter,
            value_: TraveledDistanceGranularDataMetersSvModel?): Unit {
        // Null is refused rather than written as JSON null; callers who want that wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("traveled_distance_meters")
        traveledDistanceMetersAdapter.toJson(writer, value_.traveledDistanceMeters)
        writer.endObject()
    }

    /**
     * Capacity 63 is the exact length: 21 for the prefix, 41 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("TraveledDistanceGranularDataMetersSvModel")
        append(')')
    }
}
