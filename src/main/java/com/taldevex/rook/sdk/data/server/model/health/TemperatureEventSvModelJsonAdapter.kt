/*
 * Converts TemperatureEventSvModel to and from a JSON object with Moshi. The constructor resolves
 * four delegate adapters once, and every field of the same type shares one of them. fromJson
 * matches each key to an index in options, keeps values in local variables, and builds the model
 * only after the object closes. toJson writes all nine keys in a fixed order. The four scalar
 * fields must be present and non-null, while the five lists may be absent or null.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureGranularDataCelsiusSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureSvModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TemperatureEventSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TemperatureEventSvModel>() {
  /**
   * selectName returns the position of a name in this list, so branches 0 to 8 in fromJson must
   * follow this order. Reordering the names alone would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "datetime", "sources_of_data", "was_the_user_under_physical_activity",
      "temperature_minimum_celsius", "temperature_avg_celsius", "temperature_max_celsius",
      "temperature_granular_data_celsius", "temperature_delta_celsius")

  /**
   * One instance serves userID, dateTime and sourceOfData.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "wasTheUserUnderPhysicalActivity")

  /**
   * Shared by the minimum, average, maximum and delta lists, which all have the type
   * List<TemperatureSvModel>.
   */
  private val temperatureListAdapter: JsonAdapter<List<TemperatureSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TemperatureSvModel::class.java),
      emptySet(), "temperatureMinimumCelsius")

  private val granularDataListAdapter: JsonAdapter<List<TemperatureGranularDataCelsiusSvModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TemperatureGranularDataCelsiusSvModel::class.java), emptySet(),
      "temperatureGranularDataCelsius")

  /**
   * Capacity 45 is the exact output length: "GeneratedJsonAdapter(" has 21 characters, the class
   * name 23, and the closing parenthesis 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TemperatureEventSvModel").append(')') }

  override fun fromJson(reader: JsonReader): TemperatureEventSvModel {
    // A null left after the loop means the key never appeared, because explicit nulls for required
    // fields are rejected inside the loop.
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var temperatureMinimumCelsius: List<TemperatureSvModel>? = null
    var temperatureAvgCelsius: List<TemperatureSvModel>? = null
    var temperatureMaxCelsius: List<TemperatureSvModel>? = null
    var temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusSvModel>? = null
    var temperatureDeltaCelsius: List<TemperatureSvModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1. If a key repeats, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required String throws at once, naming both the Kotlin
        // property and the JSON key.
        0 -> userID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
            "user_id", reader)
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        2 -> sourceOfData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceOfData",
            "sources_of_data", reader)
        3 -> wasTheUserUnderPhysicalActivity = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
            "was_the_user_under_physical_activity", reader)
        // The list fields are nullable, so an explicit null is stored as is, with no check.
        4 -> temperatureMinimumCelsius = temperatureListAdapter.fromJson(reader)
        5 -> temperatureAvgCelsius = temperatureListAdapter.fromJson(reader)
        6 -> temperatureMaxCelsius = temperatureListAdapter.fromJson(reader)
        7 -> temperatureGranularDataCelsius = granularDataListAdapter.fromJson(reader)
        8 -> temperatureDeltaCelsius = temperatureListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any required-field check runs.
    reader.endObject()
    // Missing required keys fail here in argument order. For example, input with only user_id,
    // datetime and sources_of_data throws for was_the_user_under_physical_activity, while absent
    // list keys simply become null.
    return TemperatureEventSvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData", "sources_of_data",
            reader),
        wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity ?: throw
            Util.missingProperty("wasTheUserUnderPhysicalActivity",
            "was_the_user_under_physical_activity", reader),
        temperatureMinimumCelsius = temperatureMinimumCelsius,
        temperatureAvgCelsius = temperatureAvgCelsius,
        temperatureMaxCelsius = temperatureMaxCelsius,
        temperatureGranularDataCelsius = temperatureGranularDataCelsius,
        temperatureDeltaCelsius = temperatureDeltaCelsius
    )
  }

  override fun toJson(writer: JsonWriter, value: TemperatureEventSvModel?) {
    // This adapter only accepts non-null values. Handling null is left to a nullSafe wrapper.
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
    writer.name("temperature_minimum_celsius")
    // Null lists are passed straight to the list adapter, so every key name is written in the same
    // order as options, whatever the content.
    temperatureListAdapter.toJson(writer, value.temperatureMinimumCelsius)
    writer.name("temperature_avg_celsius")
    temperatureListAdapter.toJson(writer, value.temperatureAvgCelsius)
    writer.name("temperature_max_celsius")
    temperatureListAdapter.toJson(writer, value.temperatureMaxCelsius)
    writer.name("temperature_granular_data_celsius")
    granularDataListAdapter.toJson(writer, value.temperatureGranularDataCelsius)
    writer.name("temperature_delta_celsius")
    temperatureListAdapter.toJson(writer, value.temperatureDeltaCelsius)
    // The object is closed after the ninth key, which gives a single complete JSON object per
    // call.
    writer.endObject()
  }
}
