/*
 * Converts a hydration event between its snake_case JSON object and HydrationEventSvModel with
 * Moshi. fromJson collects the seven known keys into nullable locals in any order and skips
 * unknown ones. After the object closes, it requires the user, datetime, source and activity flag
 * to be present. toJson writes the same seven keys back in a fixed order, and null optional values
 * are passed to their adapters unchanged.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.HydrationAmountGranularDataMlNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HydrationLevelGranularDataPercentageNumberSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HydrationEventSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HydrationEventSvModel>() {
  /**
   * The order here gives the indices 0 to 6 that fromJson's when branches match, so the list and
   * the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
      "sources_of_data", "was_the_user_under_physical_activity",
      "water_total_consumption_ml_number", "hydration_amount_granular_data_ml_number",
      "hydration_level_granular_data_percentage_number")

  /**
   * A single string adapter is shared by user_id, datetime and sources_of_data; the property name
   * passed is just the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "wasTheUserUnderPhysicalActivity")

  /**
   * Uses the boxed Double type, so "water_total_consumption_ml_number": null reads as null rather
   * than failing.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "waterTotalConsumptionMlNumber")

  private val nullableListOfHydrationAmountGranularDataMlNumberSvModelAdapter:
      JsonAdapter<List<HydrationAmountGranularDataMlNumberSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HydrationAmountGranularDataMlNumberSvModel::class.java), emptySet(),
      "hydrationAmountGranularDataMlNumber")

  private val nullableListOfHydrationLevelGranularDataPercentageNumberSvModelAdapter:
      JsonAdapter<List<HydrationLevelGranularDataPercentageNumberSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HydrationLevelGranularDataPercentageNumberSvModel::class.java), emptySet(),
      "hydrationLevelGranularDataPercentageNumber")

  /**
   * 43 matches the output length: 21 characters for "GeneratedJsonAdapter(", 21 for
   * "HydrationEventSvModel" and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HydrationEventSvModel").append(')') }

  /**
   * The locals stay null until their key is read, which is how the constructor step afterwards
   * detects missing required keys.
   */
  override fun fromJson(reader: JsonReader): HydrationEventSvModel {
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var waterTotalConsumptionMlNumber: Double? = null
    var hydrationAmountGranularDataMlNumber: List<HydrationAmountGranularDataMlNumberSvModel>? =
        null
    var hydrationLevelGranularDataPercentageNumber:
        List<HydrationLevelGranularDataPercentageNumberSvModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options; a repeated key is read again and the
      // last value wins.
      when (reader.selectName(this.options)) {
        // An explicit null in a required field fails here, naming both the Kotlin property and the
        // JSON key.
        0 -> userID = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
            "user_id", reader)
        1 -> dateTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        2 -> sourceOfData = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
        3 -> wasTheUserUnderPhysicalActivity = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity", reader)
        // The optional fields store the adapter's result as is; a null value and a missing key
        // give the same result.
        4 -> waterTotalConsumptionMlNumber = this.nullableDoubleAdapter.fromJson(reader)
        5 -> hydrationAmountGranularDataMlNumber =
            this.nullableListOfHydrationAmountGranularDataMlNumberSvModelAdapter.fromJson(reader)
        6 -> hydrationLevelGranularDataPercentageNumber =
            this.nullableListOfHydrationLevelGranularDataPercentageNumberSvModelAdapter.fromJson(reader)
        -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
      }
    }
    reader.endObject()

    // Each required local that is still null raises missingProperty. For example, a body with only
    // "user_id", "datetime" and "sources_of_data" fails on the activity flag, and the three
    // optional fields default to null.
    return HydrationEventSvModel(userID = userID ?: throw Util.missingProperty("userID", "user_id",
        reader), dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData",
        "sources_of_data", reader), wasTheUserUnderPhysicalActivity =
            wasTheUserUnderPhysicalActivity ?:
            throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
            "was_the_user_under_physical_activity", reader), waterTotalConsumptionMlNumber =
            waterTotalConsumptionMlNumber, hydrationAmountGranularDataMlNumber =
            hydrationAmountGranularDataMlNumber, hydrationLevelGranularDataPercentageNumber =
            hydrationLevelGranularDataPercentageNumber)
  }

  /**
   * A null model is refused rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: HydrationEventSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The key order written here follows the model's property order, not the order the object was
    // read in, and the two granular lists are serialized through their element types' own
    // adapters.
    writer.beginObject()
    writer.name("user_id")
    this.stringAdapter.toJson(writer, value_.userID)

    writer.name("datetime")
    this.stringAdapter.toJson(writer, value_.dateTime)

    writer.name("sources_of_data")
    this.stringAdapter.toJson(writer, value_.sourceOfData)

    writer.name("was_the_user_under_physical_activity")
    this.booleanAdapter.toJson(writer, value_.wasTheUserUnderPhysicalActivity)

    writer.name("water_total_consumption_ml_number")
    this.nullableDoubleAdapter.toJson(writer, value_.waterTotalConsumptionMlNumber)

    writer.name("hydration_amount_granular_data_ml_number")
    this.nullableListOfHydrationAmountGranularDataMlNumberSvModelAdapter.toJson(writer,
        value_.hydrationAmountGranularDataMlNumber)

    writer.name("hydration_level_granular_data_percentage_number")
    this.nullableListOfHydrationLevelGranularDataPercentageNumberSvModelAdapter.toJson(writer,
        value_.hydrationLevelGranularDataPercentageNumber)

    writer.endObject()
  }
}
