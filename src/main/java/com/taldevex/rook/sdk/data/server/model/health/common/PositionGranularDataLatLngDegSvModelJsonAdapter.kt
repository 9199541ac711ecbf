/*
 * Converts PositionGranularDataLatLngDegSvModel to and from a JSON object with "datetime",
 * "interval_duration_seconds", "lat" and "lng". fromJson scans keys through the options table into
 * four nullable locals and skips unknown keys. It constructs the model only once the object has
 * ended and every local is set, and toJson writes the four keys in a fixed order. Both coordinates
 * go through one shared Double adapter, so lat and lng are always read and written the same way.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionGranularDataLatLngDegSvModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PositionGranularDataLatLngDegSvModel>() {

    /**
     * selectName returns 0 to 3 in this order, and each index must match its when branch in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("datetime", "interval_duration_seconds", "lat", "lng")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val intervalDurationSecondsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "intervalDurationSeconds")

    /**
     * Used for both lat and lng, since both are plain Doubles with no qualifier annotations; "lat"
     * is only the name handed to Moshi for this lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")

    /**
     * 58 = 21 for "GeneratedJsonAdapter(" + 36 for the model name + 1 for ')'.
     */
    override fun toString(): String = buildString(capacity = 58) {
        append("GeneratedJsonAdapter(").append("PositionGranularDataLatLngDegSvModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PositionGranularDataLatLngDegSvModel {
        var dateTime: String? = null
        var intervalDurationSeconds: Int? = null
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                }
                1 -> {
                    intervalDurationSeconds = intervalDurationSecondsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intervalDurationSeconds", "interval_duration_seconds", reader)
                }
                2 -> {
                    val value_ = doubleAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    } else {
                        lat = value_
                    }
                }
                3 -> {
                    // This is the same adapter as for lat, but the null error names "lng" so the
                    // message points at the right key.
                    val value_ = doubleAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("lng", "lng", reader)
                    } else {
                        lng = value_
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so an object holding only "lat" and "lng" gets this
        // far and fails first on "datetime".
        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "datetime", reader)
        }
        if (intervalDurationSeconds == null) {
            throw Util.missingProperty("intervalDurationSeconds", "interval_duration_seconds", reader)
        }
        if (lat == null) {
            throw Util.missingProperty("lat", "lat", reader)
        }
        if (lng == null) {
            throw Util.missingProperty("lng", "lng", reader)
        }
        return PositionGranularDataLatLngDegSvModel(
            dateTime = dateTime,
            intervalDurationSeconds = intervalDurationSeconds,
            lat = lat,
            lng = lng
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionGranularDataLatLngDegSvModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("interval_duration_seconds")
        intervalDurationSecondsAdapter.toJson(writer, value_.intervalDurationSeconds)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
