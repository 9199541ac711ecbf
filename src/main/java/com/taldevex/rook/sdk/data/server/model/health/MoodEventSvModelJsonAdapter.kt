/*
 * Reads and writes MoodEventSvModel as a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object's keys in whatever order they arrive, matching each against a fixed
 * name list and passing its value through one of four child adapters into a local variable. Only
 * after the object closes does it build the model, throwing if a required key never appeared.
 * toJson writes the same nine keys in a fixed order. The child adapters are looked up once from
 * the Moshi instance at construction and reused on every call.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.MoodGranularDataScaleSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MoodEventSvModelJsonAdapter (
    moshi: Moshi
) : JsonAdapter<MoodEventSvModel>() {

    /**
     * The position of each name here is what selectName returns and what the branches in fromJson
     * switch on, so inserting or reordering a name means renumbering those branches; for example
     * "mood_avg_scale" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("user_id", "datetime", "sources_of_data",
                    "was_the_user_under_physical_activity", "mood_minimum_scale",
                    "mood_avg_scale", "mood_max_scale", "mood_granular_data_scale",
                    "mood_delta_scale")

    /**
     * One adapter serves all three required string fields; a JSON null it returns is turned into
     * an error in fromJson, not here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userID")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(),
                    "wasTheUserUnderPhysicalActivity")

    /**
     * javaObjectType requests boxed Double, so this adapter accepts and returns null; it is shared
     * by the four scale fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType,
                    emptySet(), "moodMinimumScale")

    private val nullableListOfMoodGranularDataScaleSvModelAdapter:
            JsonAdapter<List<MoodGranularDataScaleSvModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MoodGranularDataScaleSvModel::class.java), emptySet(), "moodGranularDataScale")

    override fun fromJson(reader: JsonReader): MoodEventSvModel {
        reader.beginObject()
        // Every local starts null so that after the loop null means the key never appeared, which
        // for required fields leads to missingProperty.
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var moodMinimumScale: Double? = null
        var moodAvgScale: Double? = null
        var moodMaxScale: Double? = null
        var moodGranularDataScale: List<MoodGranularDataScaleSvModel>? = null
        var moodDeltaScale: Double? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails right away with unexpectedNull,
                // while an absent key fails later with missingProperty.
                0 -> userID = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("userID", "user_id", reader)
                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("dateTime", "datetime", reader)
                2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                3 -> wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                        "was_the_user_under_physical_activity",
                        reader)
                // For the optional scales an explicit null and a missing key both leave null, so
                // the model cannot tell them apart.
                4 -> moodMinimumScale = nullableDoubleAdapter.fromJson(reader)
                5 -> moodAvgScale = nullableDoubleAdapter.fromJson(reader)
                6 -> moodMaxScale = nullableDoubleAdapter.fromJson(reader)
                7 -> moodGranularDataScale =
                        nullableListOfMoodGranularDataScaleSvModelAdapter.fromJson(reader)
                8 -> moodDeltaScale = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next key, so extra
                    // fields from the server are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MoodEventSvModel(
                userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
                sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData",
                        "sources_of_data", reader),
                wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
                        ?: throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
                                "was_the_user_under_physical_activity", reader),
                moodMinimumScale = moodMinimumScale,
                moodAvgScale = moodAvgScale,
                moodMaxScale = moodMaxScale,
                moodGranularDataScale = moodGranularDataScale,
                moodDeltaScale = moodDeltaScale
        )
    }

    /**
     * The value itself must be non-null. All nine keys are written, including optional ones
     * holding null, though whether those nulls reach the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MoodEventSvModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("mood_minimum_scale")
        nullableDoubleAdapter.toJson(writer, value.moodMinimumScale)
        writer.name("mood_avg_scale")
        nullableDoubleAdapter.toJson(writer, value.moodAvgScale)
        writer.name("mood_max_scale")
        nullableDoubleAdapter.toJson(writer, value.moodMaxScale)
        writer.name("mood_granular_data_scale")
        nullableListOfMoodGranularDataScaleSvModelAdapter.toJson(writer,
                value.moodGranularDataScale)
        writer.name("mood_delta_scale")
        nullableDoubleAdapter.toJson(writer, value.moodDeltaScale)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MoodEventSvModel)"
    }
}
