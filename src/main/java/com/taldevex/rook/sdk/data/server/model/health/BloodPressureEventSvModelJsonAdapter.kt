/*
 * Converts BloodPressureEventSvModel to and from JSON by hand with Moshi's streaming reader and
 * writer. Reading walks the object one key at a time, matches each key against a fixed options
 * table and sends the value to a per-type delegate adapter. After the object closes, it checks the
 * required fields. Writing emits all six keys in a fixed order through the same delegates, so both
 * directions share the four adapter fields built once in the constructor.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureDaySystolicDiastolicBpNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureGranularDataSystolicDiastolicBpNumberSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class BloodPressureEventSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BloodPressureEventSvModel>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. Reordering
     * this list without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "datetime",
        "sources_of_data",
        "was_the_user_under_physical_activity",
        "blood_pressure_day_avg_systolic_diastolic_bp_number",
        "blood_pressure_granular_data_systolic_diastolic_bp_number"
    )
    /**
     * One String adapter serves userID, dateTime and sourceOfData. The "userID" argument is the
     * field name Moshi passes along for its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userID"
    )
    /**
     * Uses the primitive boolean class, so the adapter reads a JSON true or false into a Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "wasTheUserUnderPhysicalActivity"
    )
    /**
     * A delegate for a List of daily-average readings, built from a parameterized type so the
     * element adapter is resolved for that class.
     */
    private val bloodPressureDayAvgAdapter: JsonAdapter<List<BloodPressureDaySystolicDiastolicBpNumberSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BloodPressureDaySystolicDiastolicBpNumberSvModel::class.java
            ),
            emptySet(),
            "bloodPressureDayAvgSystolicDiastolicBpNumber"
        )
    private val bloodPressureGranularDataAdapter:
            JsonAdapter<List<BloodPressureGranularDataSystolicDiastolicBpNumberSvModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BloodPressureGranularDataSystolicDiastolicBpNumberSvModel::class.java
            ),
            emptySet(),
            "bloodPressureGranularDataSystolicDiastolicBpNumber"
        )

    /**
     * Every local starts as null so that, once the loop ends, null means the key never appeared.
     * If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): BloodPressureEventSvModel {
        reader.beginObject()
        var userID: String? = null
        var dateTime: String? = null
        var sourceOfData: String? = null
        var wasTheUserUnderPhysicalActivity: Boolean? = null
        var bloodPressureDayAvgSystolicDiastolicBpNumber:
                List<BloodPressureDaySystolicDiastolicBpNumberSvModel>? = null
        var bloodPressureGranularDataSystolicDiastolicBpNumber:
                List<BloodPressureGranularDataSystolicDiastolicBpNumberSvModel>? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                // A required field whose JSON value is an explicit null fails right away with
                // unexpectedNull. This is separate from the missingProperty error raised later
                // when the key is absent.
                0 -> userID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userID", "user_id", reader)
                1 -> dateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                2 -> sourceOfData = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
                3 -> wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "wasTheUserUnderPhysicalActivity",
                        "was_the_user_under_physical_activity", reader
                    )
                // The list fields take whatever the delegate returns, including null, because the
                // model declares them nullable.
                4 -> bloodPressureDayAvgSystolicDiastolicBpNumber =
                    bloodPressureDayAvgAdapter.fromJson(reader)
                5 -> bloodPressureGranularDataSystolicDiastolicBpNumber =
                    bloodPressureGranularDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace before the model is built.
        reader.endObject()
        // Required fields still null here were absent from the JSON, so building fails with
        // missingProperty. For example, an object with only "user_id" fails on dateTime first.
        return BloodPressureEventSvModel(
            userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            sourceOfData = sourceOfData ?: throw Util.missingProperty(
                "sourceOfData", "sources_of_data", reader),
            wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?: throw Util.missingProperty(
                "wasTheUserUnderPhysicalActivity", "was_the_user_under_physical_activity", reader
            ),
            bloodPressureDayAvgSystolicDiastolicBpNumber = bloodPressureDayAvgSystolicDiastolicBpNumber,
            bloodPressureGranularDataSystolicDiastolicBpNumber = bloodPressureGranularDataSystolicDiastolicBpNumber
        )
    }

    /**
     * The adapter rejects a null model. Callers that need null output must wrap it with nullSafe,
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value: BloodPressureEventSvModel?) {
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
        // Both list keys are always written, even when the value is null. Whatever this adapter
        // emits for a null list is what appears in the output.
        writer.name("blood_pressure_day_avg_systolic_diastolic_bp_number")
        bloodPressureDayAvgAdapter.toJson(
            writer,
            value.bloodPressureDayAvgSystolicDiastolicBpNumber
        )
        writer.name("blood_pressure_granular_data_systolic_diastolic_bp_number")
        bloodPressureGranularDataAdapter.toJson(
            writer,
            value.bloodPressureGranularDataSystolicDiastolicBpNumber
        )
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 25 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BloodPressureEventSvModel")
        append(')')
    }
}
