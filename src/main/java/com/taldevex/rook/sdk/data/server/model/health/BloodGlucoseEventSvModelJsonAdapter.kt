/*
 * Converts JSON objects to and from BloodGlucoseEventSvModel. fromJson reads keys in any order
 * into nullable locals, then calls the constructor directly. The four required keys must be
 * present and non-null. For the daily average and the granular list, an absent key and an explicit
 * null both leave the property null. toJson writes all six keys in one fixed order through the
 * same per-type adapters.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.BloodGlucoseGranularDataMgPerDlNumberSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BloodGlucoseEventSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BloodGlucoseEventSvModel>() {
    /**
     * These key indices are the cases matched in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "datetime",
        "sources_of_data",
        "was_the_user_under_physical_activity",
        "blood_glucose_day_avg_mg_per_dL_number",
        "blood_glucose_granular_data_mg_per_dL_number",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userID",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "wasTheUserUnderPhysicalActivity",
    )

    /**
     * javaObjectType requests the adapter for the boxed java.lang.Double, which can carry JSON
     * null, unlike the primitive double.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "bloodGlucoseDayAvgMgPerDlNumber",
    )

    /**
     * Types.newParameterizedType builds List<BloodGlucoseGranularDataMgPerDlNumberSvModel> as a
     * runtime Type, so Moshi supplies a list adapter that hands each element to that model's
     * adapter.
     */
    private val listOfBloodGlucoseModelAdapter: JsonAdapter<List<BloodGlucoseGranularDataMgPerDlNumberSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BloodGlucoseGranularDataMgPerDlNumberSvModel::class.java,
            ),
            emptySet(),
            "bloodGlucoseGranularDataMgPerDlNumber",
        )

    override fun fromJson(reader: JsonReader): BloodGlucoseEventSvModel {
        reader.beginObject()
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var bloodGlucoseDayAvgMgPerDlNumber: Double? = null
        var bloodGlucoseGranularData: List<BloodGlucoseGranularDataMgPerDlNumberSvModel>? = null
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value; a key that appears
            // twice keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userID = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("userID", "user_id", reader)
                1 -> dateTime = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("dateTime", "datetime", reader)
                2 -> sourceOfData = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sourceOfData", "sources_of_data", reader)
                // The value must be a JSON true or false; a null throws here instead of becoming
                // false.
                3 -> wasTheUserUnderPhysicalActivity = this.booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "wasTheUserUnderPhysicalActivity",
                        "was_the_user_under_physical_activity",
                        reader
                    )
                4 -> {
                    // There is no null check here, so a JSON null and an absent key both leave the
                    // average null.
                    bloodGlucoseDayAvgMgPerDlNumber = this.doubleAdapter.fromJson(reader)
                }
                5 -> {
                    bloodGlucoseGranularData = this.listOfBloodGlucoseModelAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object is read, naming both the
        // property and the JSON key. No defaults constructor is needed because the model declares
        // no default values.
        return BloodGlucoseEventSvModel(
            userID = userID ?: throw missingProperty("userID", "user_id", reader),
            dateTime = dateTime ?: throw missingProperty("dateTime", "datetime", reader),
            sourceOfData = sourceOfData ?: throw missingProperty(
                "sourceOfData",
                "sources_of_data",
                reader
            ),
            wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
                ?: throw missingProperty(
                    "wasTheUserUnderPhysicalActivity",
                    "was_the_user_under_physical_activity",
                    reader
                ),
            bloodGlucoseDayAvgMgPerDlNumber = bloodGlucoseDayAvgMgPerDlNumber,
            bloodGlucoseGranularDataMgPerDlNumber = bloodGlucoseGranularData
        )
    }

    override fun toJson(writer: JsonWriter, value: BloodGlucoseEventSvModel?) {
        // Nullable values need this adapter wrapped with nullSafe(), which handles null before
        // this method is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        this.stringAdapter.toJson(writer, value.userID)
        writer.name("datetime")
        this.stringAdapter.toJson(writer, value.dateTime)
        writer.name("sources_of_data")
        this.stringAdapter.toJson(writer, value.sourceOfData)
        writer.name("was_the_user_under_physical_activity")
        this.booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
        writer.name("blood_glucose_day_avg_mg_per_dL_number")
        // Optional values reach their adapters even when null; the writer's serializeNulls setting
        // then decides whether the key and a null appear in the output.
        this.doubleAdapter.toJson(writer, value.bloodGlucoseDayAvgMgPerDlNumber)
        writer.name("blood_glucose_granular_data_mg_per_dL_number")
        this.listOfBloodGlucoseModelAdapter.toJson(
            writer,
            value.bloodGlucoseGranularDataMgPerDlNumber
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BloodGlucoseEventSvModel)"
    }
}
