/*
 * Converts MenstruationFlowMlGranularDataNumberSvModel to and from a JSON object with the keys
 * "datetime" and "flow_ml". Each value goes through a delegate adapter obtained from the Moshi
 * instance at construction. fromJson matches keys against a prebuilt options table and stores each
 * value in a nullable local. It builds the model only after the object closes and both locals are
 * set. toJson writes the two keys in a fixed order, and the adapter keeps no state between calls
 * beyond its delegates.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenstruationFlowMlGranularDataNumberSvModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenstruationFlowMlGranularDataNumberSvModel>() {

    /**
     * selectName returns each name's index in this list, so 0 must stay "datetime" and 1 "flow_ml"
     * to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime", "flow_ml")

    private val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTime")

    private val flowMlAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "flowMl")

    /**
     * Capacity 65 is the exact length: 21 for "GeneratedJsonAdapter(", 43 for the model name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(capacity = 65) {
        append("GeneratedJsonAdapter(").append("MenstruationFlowMlGranularDataNumberSvModel").append(')')
    }

    override fun fromJson(reader: JsonReader): MenstruationFlowMlGranularDataNumberSvModel {
        var dateTime: String? = null
        var flowMl: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. An
            // explicit JSON null throws at once, while a key that never appears is caught by the
            // checks after endObject.
            when (reader.selectName(options)) {
                0 -> {
                    dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                }
                1 -> {
                    val value_ = flowMlAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("flowMl", "flow_ml", reader)
                    } else {
                        flowMl = value_
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "datetime", reader)
        }
        if (flowMl == null) {
            throw Util.missingProperty("flowMl", "flow_ml", reader)
        }
        return MenstruationFlowMlGranularDataNumberSvModel(
            dateTime = dateTime,
            flowMl = flowMl
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenstruationFlowMlGranularDataNumberSvModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("flow_ml")
        flowMlAdapter.toJson(writer, value_.flowMl)
        writer.endObject()
    }
}
