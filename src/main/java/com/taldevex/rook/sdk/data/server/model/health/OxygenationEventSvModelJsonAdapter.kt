/*
 * Reads and writes OxygenationEventSvModel as JSON through Moshi. fromJson walks the object once,
 * dispatching each key by its index in the options list to a String, Boolean, Double or list
 * delegate, and holds values in nullable locals until endObject. Only then are the four required
 * fields checked and the model built. toJson writes all eight keys in the same fixed order, using
 * the same delegates, which are all obtained from the Moshi instance passed at construction.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.SaturationGranularDataPercentageSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.Vo2GranularDataMlPerMinSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OxygenationEventSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OxygenationEventSvModel>() {
  /**
   * Indices 0 to 7 follow this order and must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
      "sources_of_data", "was_the_user_under_physical_activity", "saturation_avg_percentage",
      "saturation_granular_data_percentage", "vo2max_ml_per_min_per_kg",
      "vo2_granular_data_ml_per_min")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "wasTheUserUnderPhysicalActivity")

  /**
   * Shared by saturation_avg_percentage and vo2max_ml_per_min_per_kg; the boxed Double type lets
   * both hold null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "saturationAvgPercentage")

  /**
   * Types.newParameterizedType builds the List<SaturationGranularDataPercentageSvModel> type, so
   * Moshi returns a list adapter that decodes each array element with that model's own adapter.
   */
  private val saturationGranularDataPercentageAdapter:
      JsonAdapter<List<SaturationGranularDataPercentageSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          SaturationGranularDataPercentageSvModel::class.java),
          emptySet(), "saturationGranularDataPercentage")

  private val vo2GranularDataMlPerMinAdapter:
      JsonAdapter<List<Vo2GranularDataMlPerMinSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          Vo2GranularDataMlPerMinSvModel::class.java),
          emptySet(), "vo2GranularDataMlPerMin")


  /**
   * 45 is the exact length of the label built below.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OxygenationEventSvModel").append(')') }

  /**
   * For example, an object with only the four required keys gives a null average saturation, a
   * null VO2 max and two null lists, while an empty JSON array for either list gives an empty
   * list, not null.
   */
  override fun fromJson(reader: JsonReader): OxygenationEventSvModel {
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var saturationAvgPercentage: Double? = null
    var saturationGranularDataPercentage: List<SaturationGranularDataPercentageSvModel>? = null
    var vo2MaxMlPerMinPerKg: Double? = null
    var vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinSvModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required strings and the Boolean reject an explicit JSON null at once, naming both the
        // property and its JSON key.
        0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
            "user_id", reader)
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData",
            "sources_of_data", reader)
        3 -> wasTheUserUnderPhysicalActivity =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity", reader)
        4 -> saturationAvgPercentage = doubleAdapter.fromJson(reader)
        // A JSON null for either list is stored as null rather than rejected, just as for the two
        // optional numbers.
        5 -> saturationGranularDataPercentage =
            saturationGranularDataPercentageAdapter.fromJson(reader)
        6 -> vo2MaxMlPerMinPerKg = doubleAdapter.fromJson(reader)
        7 -> vo2GranularDataMlPerMin = vo2GranularDataMlPerMinAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value of an unmatched key is discarded, so fields this model does not
          // declare are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys fail here with missingProperty; the four optional values pass through
    // unchanged, null included.
    return OxygenationEventSvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data",
            reader),
        wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?:
            throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity", reader),
        saturationAvgPercentage = saturationAvgPercentage,
        saturationGranularDataPercentage = saturationGranularDataPercentage,
        vo2MaxMlPerMinPerKg = vo2MaxMlPerMinPerKg,
        vo2GranularDataMlPerMin = vo2GranularDataMlPerMin
    )
  }

  /**
   * Rejects a null model instead of writing JSON null; wrap the adapter with nullSafe for nullable
   * output.
   */
  override fun toJson(writer: JsonWriter, value: OxygenationEventSvModel?) {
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
    writer.name("saturation_avg_percentage")
    doubleAdapter.toJson(writer, value.saturationAvgPercentage)
    // Each list is written as a JSON array by its list adapter, which writes every element with
    // the sample model's adapter.
    writer.name("saturation_granular_data_percentage")
    saturationGranularDataPercentageAdapter.toJson(writer,
        value.saturationGranularDataPercentage)
    writer.name("vo2max_ml_per_min_per_kg")
    doubleAdapter.toJson(writer, value.vo2MaxMlPerMinPerKg)
    writer.name("vo2_granular_data_ml_per_min")
    vo2GranularDataMlPerMinAdapter.toJson(writer, value.vo2GranularDataMlPerMin)
    writer.endObject()
  }
}
