/*
 * Converts BodyMetricsEventSvModel to and from a JSON object whose keys are snake_case, using
 * Moshi. Three shared adapters handle the values: one for strings, one for booleans and one for
 * doubles. They are fetched from the Moshi instance once, at construction, and reused on every
 * call. fromJson reads keys in any order into nullable locals, skips keys it does not know, and
 * then builds the model, failing if a required key is absent. toJson writes the keys back in the
 * fixed order of the options table.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyMetricsEventSvModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<BodyMetricsEventSvModel>() {
  /**
   * The position of each name here is the number that selectName returns, so it must match the
   * when branches in fromJson. For example, "datetime" is at index 1, so it fills dateTime.
   * Reordering this list without renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
      "sources_of_data", "was_the_user_under_physical_activity",
      "waist_circumference_cm_number", "hip_circumference_cm_number",
      "chest_circumference_cm_number", "bone_composition_percentage_number",
      "muscle_composition_percentage_number", "water_composition_percentage_number",
      "weight_kg_number", "height_cm_number", "bmi_number")

  /**
   * This adapter is shared by the three string keys: user_id, datetime and sources_of_data.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userID")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "wasTheUserUnderPhysicalActivity")

  /**
   * The boxed Double type is used so that a JSON null for a measurement key reads as null instead
   * of failing. This adapter serves all nine measurement keys.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "waistCircumferenceCmNumber")

  /**
   * Each local starts as null so that an absent key can be told apart after the loop. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): BodyMetricsEventSvModel {
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var waistCircumferenceCmNumber: Double? = null
    var hipCircumferenceCmNumber: Double? = null
    var chestCircumferenceCmNumber: Double? = null
    var boneCompositionPercentageNumber: Double? = null
    var muscleCompositionPercentageNumber: Double? = null
    var waterCompositionPercentageNumber: Double? = null
    var weightKgNumber: Double? = null
    var heightCmNumber: Double? = null
    var bmiNumber: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required key, an explicit JSON null fails at once with unexpectedNull. An absent
        // key is reported later as missingProperty.
        0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
            "user_id", reader)
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData",
            "sources_of_data", reader)
        3 -> wasTheUserUnderPhysicalActivity =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
            "was_the_user_under_physical_activity", reader)
        // Optional measurements keep null both when the key is absent and when its value is JSON
        // null.
        4 -> waistCircumferenceCmNumber = doubleAdapter.fromJson(reader)
        5 -> hipCircumferenceCmNumber = doubleAdapter.fromJson(reader)
        6 -> chestCircumferenceCmNumber = doubleAdapter.fromJson(reader)
        7 -> boneCompositionPercentageNumber = doubleAdapter.fromJson(reader)
        8 -> muscleCompositionPercentageNumber = doubleAdapter.fromJson(reader)
        9 -> waterCompositionPercentageNumber = doubleAdapter.fromJson(reader)
        10 -> weightKgNumber = doubleAdapter.fromJson(reader)
        11 -> heightCmNumber = doubleAdapter.fromJson(reader)
        12 -> bmiNumber = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so the loop
          // stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in argument order, and only the first missing one is
    // reported. For example, an object holding just user_id and datetime fails on sources_of_data.
    return BodyMetricsEventSvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData",
        "sources_of_data", reader),
        wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?:
        throw
        Util.missingProperty("wasTheUserUnderPhysicalActivity",
        "was_the_user_under_physical_activity", reader),
        waistCircumferenceCmNumber = waistCircumferenceCmNumber,
        hipCircumferenceCmNumber = hipCircumferenceCmNumber,
        chestCircumferenceCmNumber = chestCircumferenceCmNumber,
        boneCompositionPercentageNumber = boneCompositionPercentageNumber,
        muscleCompositionPercentageNumber = muscleCompositionPercentageNumber,
        waterCompositionPercentageNumber = waterCompositionPercentageNumber,
        weightKgNumber = weightKgNumber,
        heightCmNumber = heightCmNumber,
        bmiNumber = bmiNumber
    )
  }

  /**
   * A null model is rejected here. Callers that need to write null must wrap this adapter with
   * nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: BodyMetricsEventSvModel?) {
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
    writer.name("waist_circumference_cm_number")
    doubleAdapter.toJson(writer, value.waistCircumferenceCmNumber)
    writer.name("hip_circumference_cm_number")
    doubleAdapter.toJson(writer, value.hipCircumferenceCmNumber)
    writer.name("chest_circumference_cm_number")
    doubleAdapter.toJson(writer, value.chestCircumferenceCmNumber)
    writer.name("bone_composition_percentage_number")
    doubleAdapter.toJson(writer, value.boneCompositionPercentageNumber)
    writer.name("muscle_composition_percentage_number")
    doubleAdapter.toJson(writer, value.muscleCompositionPercentageNumber)
    writer.name("water_composition_percentage_number")
    doubleAdapter.toJson(writer, value.waterCompositionPercentageNumber)
    writer.name("weight_kg_number")
    doubleAdapter.toJson(writer, value.weightKgNumber)
    writer.name("height_cm_number")
    doubleAdapter.toJson(writer, value.heightCmNumber)
    writer.name("bmi_number")
    doubleAdapter.toJson(writer, value.bmiNumber)
    writer.endObject()
  }

  /**
   * The capacity of 45 only presizes the builder. The result is a fixed label that names the model
   * type.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(")
      append("BodyMetricsEventSvModel")
      append(')')
    }
}
