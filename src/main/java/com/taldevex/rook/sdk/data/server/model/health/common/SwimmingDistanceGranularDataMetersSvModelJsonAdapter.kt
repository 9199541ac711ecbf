/*
 * Maps SwimmingDistanceGranularDataMetersSvModel to a JSON object with datetime,
 * interval_duration_seconds and swimming_distance_meters, and back. The constructor resolves three
 * child adapters from Moshi, one for each value type. fromJson fills nullable locals in any key
 * order and ignores unknown keys. After endObject it checks that all three keys were present.
 * toJson writes them in declaration order. Only the distance is fractional, so it goes through a
 * Double adapter while the interval stays integral.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SwimmingDistanceGranularDataMetersSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SwimmingDistanceGranularDataMetersSvModel>() {

    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options = JsonReader.Options.of("datetime", "interval_duration_seconds", "swimming_distance_meters")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    /**
     * A whole-number distance such as 25 reads as 25.0 and is written back as 25.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "swimmingDistanceMeters")

    override fun fromJson(reader: JsonReader): SwimmingDistanceGranularDataMetersSvModel {
        reader.beginObject()

        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var swimmingDistanceMeters: Double? = null

        while (reader.hasNext()) {
            // -1 marks a key outside options; its name and value are both skipped so the reader
            // stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                1 -> intervalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                // An explicit null throws unexpectedNull, which names both the Kotlin property and
                // the JSON key.
                2 -> swimmingDistanceMeters = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swimmingDistanceMeters", "swimming_distance_meters", reader)
            }
        }

        reader.endObject()
        // Arguments are checked in the order written. An object with only datetime and
        // swimming_distance_meters therefore reports interval_duration_seconds as missing.
        return SwimmingDistanceGranularDataMetersSvModel(
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            intervalDurationSeconds = intervalDurationSeconds ?: throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader),
            swimmingDistanceMeters = swimmingDistanceMeters ?: throw Util.missingProperty("swimmingDistanceMeters", "swimming_distance_meters", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SwimmingDistanceGranularDataMetersSvModel?) {
        // A null model throws instead of writing JSON null; nullSafe() is needed for that.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value.dateTime)
        writer.name("interval_duration_seconds")
        intAdapter.toJson(writer, value.intervalDurationSeconds)
        writer.name("swimming_distance_meters")
        doubleAdapter.toJson(writer, value.swimmingDistanceMeters)
        writer.endObject()
    }

    /**
     * 63 = 21 + 41 + 1, the exact output length, so the builder never has to grow.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("SwimmingDistanceGranularDataMetersSvModel").append(')')
    }
}
