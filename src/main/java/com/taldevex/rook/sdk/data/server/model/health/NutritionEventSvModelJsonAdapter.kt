/*
 * Converts NutritionEventSvModel to and from JSON with Moshi, mapping snake_case keys such as
 * user_id and calories_intake_number onto the model's properties. fromJson reads the object key by
 * key into local nullable variables and builds the model only after the object is closed, so
 * required keys are checked once every key has been seen. toJson writes all fifteen keys in one
 * fixed order and passes each optional number, null or not, to the shared Double adapter. The
 * three delegate adapters are fetched from the Moshi instance once, at construction, and reused on
 * every call.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NutritionEventSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NutritionEventSvModel>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson: user_id is 0 and
   * cholesterol_intake_mg_number is 14, so inserting or reordering a name shifts every branch
   * after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
      "sources_of_data", "was_the_user_under_physical_activity", "food_intake_number",
      "calories_intake_number", "protein_intake_g_number", "sugar_intake_g_number",
      "fat_intake_g_number", "trans_fat_intake_g_number", "carbohydrates_intake_g_number",
      "fiber_intake_g_number", "alcohol_intake_g_number", "sodium_intake_mg_number",
      "cholesterol_intake_mg_number")


  /**
   * One String adapter serves all three string keys: user_id, datetime and sources_of_data.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userID")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "wasTheUserUnderPhysicalActivity")


  /**
   * Double::class.javaObjectType asks for the boxed Double adapter, whose type permits null, so
   * all eleven intake numbers can carry JSON null in both directions.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "foodIntakeNumber")

  /**
   * The capacity of 43 equals the length of the finished label, so the builder never has to grow.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NutritionEventSvModel").append(')') }

  /**
   * A null local means its key has not appeared yet, and a key seen twice simply overwrites the
   * earlier value. For example, an object with only the four keys user_id, datetime,
   * sources_of_data and was_the_user_under_physical_activity yields a model whose eleven numbers
   * are all null, while leaving out datetime fails after endObject.
   */
  override fun fromJson(reader: JsonReader): NutritionEventSvModel {
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var foodIntakeNumber: Double? = null
    var caloriesIntakeNumber: Double? = null
    var proteinIntakeGNumber: Double? = null
    var sugarIntakeGNumber: Double? = null
    var fatIntakeGNumber: Double? = null
    var transFatIntakeGNumber: Double? = null
    var carbohydratesIntakeGNumber: Double? = null
    var fiberIntakeGNumber: Double? = null
    var alcoholIntakeGNumber: Double? = null
    var sodiumIntakeMgNumber: Double? = null
    var cholesterolIntakeMgNumber: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string or Boolean fails right here with
        // unexpectedNull, unlike the optional numbers below, which store it.
        0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
            "user_id", reader)
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData",
            "sources_of_data", reader)
        3 -> wasTheUserUnderPhysicalActivity =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity", reader)
        // Optional numbers keep an explicit null as null and leave absent keys null, so the two
        // cases cannot be told apart afterwards.
        4 -> foodIntakeNumber = doubleAdapter.fromJson(reader)
        5 -> caloriesIntakeNumber = doubleAdapter.fromJson(reader)
        6 -> proteinIntakeGNumber = doubleAdapter.fromJson(reader)
        7 -> sugarIntakeGNumber = doubleAdapter.fromJson(reader)
        8 -> fatIntakeGNumber = doubleAdapter.fromJson(reader)
        9 -> transFatIntakeGNumber = doubleAdapter.fromJson(reader)
        10 -> carbohydratesIntakeGNumber = doubleAdapter.fromJson(reader)
        11 -> fiberIntakeGNumber = doubleAdapter.fromJson(reader)
        12 -> alcoholIntakeGNumber = doubleAdapter.fromJson(reader)
        13 -> sodiumIntakeMgNumber = doubleAdapter.fromJson(reader)
        14 -> cholesterolIntakeMgNumber = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key; skipValue
          // also discards nested arrays or objects, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked only here, after endObject, so an absent key is reported
    // through missingProperty rather than unexpectedNull.
    return NutritionEventSvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data",
            reader),
        wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?:
            throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity", reader),
        foodIntakeNumber = foodIntakeNumber,
        caloriesIntakeNumber = caloriesIntakeNumber,
        proteinIntakeGNumber = proteinIntakeGNumber,
        sugarIntakeGNumber = sugarIntakeGNumber,
        fatIntakeGNumber = fatIntakeGNumber,
        transFatIntakeGNumber = transFatIntakeGNumber,
        carbohydratesIntakeGNumber = carbohydratesIntakeGNumber,
        fiberIntakeGNumber = fiberIntakeGNumber,
        alcoholIntakeGNumber = alcoholIntakeGNumber,
        sodiumIntakeMgNumber = sodiumIntakeMgNumber,
        cholesterolIntakeMgNumber = cholesterolIntakeMgNumber
    )
  }

  /**
   * The adapter itself never writes a top-level null; callers that need null output must wrap it
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: NutritionEventSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys go out in the same order as the options list, each name immediately followed by its
    // value, as JsonWriter requires.
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userID)
    writer.name("datetime")
    stringAdapter.toJson(writer, value.dateTime)
    writer.name("sources_of_data")
    stringAdapter.toJson(writer, value.sourceOfData)
    writer.name("was_the_user_under_physical_activity")
    booleanAdapter.toJson(writer, value.wasTheUserUnderPhysicalActivity)
    writer.name("food_intake_number")
    doubleAdapter.toJson(writer, value.foodIntakeNumber)
    writer.name("calories_intake_number")
    doubleAdapter.toJson(writer, value.caloriesIntakeNumber)
    writer.name("protein_intake_g_number")
    doubleAdapter.toJson(writer, value.proteinIntakeGNumber)
    writer.name("sugar_intake_g_number")
    doubleAdapter.toJson(writer, value.sugarIntakeGNumber)
    writer.name("fat_intake_g_number")
    doubleAdapter.toJson(writer, value.fatIntakeGNumber)
    writer.name("trans_fat_intake_g_number")
    doubleAdapter.toJson(writer, value.transFatIntakeGNumber)
    writer.name("carbohydrates_intake_g_number")
    doubleAdapter.toJson(writer, value.carbohydratesIntakeGNumber)
    writer.name("fiber_intake_g_number")
    doubleAdapter.toJson(writer, value.fiberIntakeGNumber)
    writer.name("alcohol_intake_g_number")
    doubleAdapter.toJson(writer, value.alcoholIntakeGNumber)
    writer.name("sodium_intake_mg_number")
    doubleAdapter.toJson(writer, value.sodiumIntakeMgNumber)
    writer.name("cholesterol_intake_mg_number")
    doubleAdapter.toJson(writer, value.cholesterolIntakeMgNumber)
    writer.endObject()
  }
}
