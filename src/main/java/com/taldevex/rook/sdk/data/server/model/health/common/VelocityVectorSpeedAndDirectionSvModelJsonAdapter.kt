/*
 * Reads and writes VelocityVectorSpeedAndDirectionSvModel as a JSON object with the keys
 * speed_meters_per_second and direction. fromJson collects each value into a nullable local, skips
 * unknown keys and constructs the model after endObject. It throws when a key is missing or holds
 * null. toJson emits both keys in that order. The Double and String delegates are fetched from the
 * Moshi instance once, at construction.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VelocityVectorSpeedAndDirectionSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VelocityVectorSpeedAndDirectionSvModel>() {
    /**
     * selectName maps speed_meters_per_second to 0 and direction to 1; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("speed_meters_per_second",
        "direction")

    private val speedMetersPerSecondAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "speedMetersPerSecond")

    private val directionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "direction")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): VelocityVectorSpeedAndDirectionSvModel {
        // A null local means its key has not appeared yet; a later duplicate replaces the earlier
        // value.
        var speedMetersPerSecond: Double? = null
        var direction: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> speedMetersPerSecond = speedMetersPerSecondAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("speedMetersPerSecond", "speed_meters_per_second",
                        reader)
                1 -> direction = directionAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("direction", "direction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown value, nested objects included, so parsing
                    // continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"direction":"N"}, speedMetersPerSecond is still null here, so
        // Util.missingProperty throws for speed_meters_per_second.
        return VelocityVectorSpeedAndDirectionSvModel(
            speedMetersPerSecond = speedMetersPerSecond ?: throw
            Util.missingProperty("speedMetersPerSecond", "speed_meters_per_second", reader),
            direction = direction ?: throw Util.missingProperty("direction", "direction", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: VelocityVectorSpeedAndDirectionSvModel?):
            Unit {
        // A null model is rejected; wrapping the adapter with nullSafe() is what allows JSON null
        // output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("speed_meters_per_second")
        speedMetersPerSecondAdapter.toJson(writer, value_.speedMetersPerSecond)
        writer.name("direction")
        directionAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }

    /**
     * The capacity 60 is 21 for the prefix, 38 for the class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("VelocityVectorSpeedAndDirectionSvModel")
        append(')')
    }
}
