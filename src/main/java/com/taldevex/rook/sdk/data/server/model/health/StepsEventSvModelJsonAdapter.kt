/*
 * Converts StepsEventSvModel to and from a snake_case JSON object using Moshi's streaming reader
 * and writer. fromJson reads keys in any order into nullable locals and builds the model only
 * after the object closes, so required fields are checked once every key has been seen. toJson
 * writes all five keys in a fixed order. The options table and the when branches in fromJson are
 * matched by position, and the adapters built in the constructor serve both directions.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepsEventSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepsEventSvModel>() {
  /**
   * The index of each name here is what selectName returns, so branch 0 is user_id and branch 4 is
   * accumulated_steps_int; adding or reordering a key needs the same change in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "datetime",
      "sources_of_data", "was_the_user_under_physical_activity", "accumulated_steps_int")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userID")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "wasTheUserUnderPhysicalActivity")

  /**
   * The boxed Int type lets a JSON null read as null, since the step count is the only optional
   * field.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "accumulatedSteps")

  /**
   * Capacity 39 is the exact length of GeneratedJsonAdapter(StepsEventSvModel): 21 + 17 + 1
   * characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StepsEventSvModel").append(')')
    }

  override fun fromJson(reader: JsonReader): StepsEventSvModel {
    var userID: String? = null
    var dateTime: String? = null
    var sourceOfData: String? = null
    var wasTheUserUnderPhysicalActivity: Boolean? = null
    var accumulatedSteps: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options give -1; skipping both the name and the value keeps the reader
          // aligned, so extra server fields don't fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required key fails here, at that key, while an absent key
          // is reported after the loop; a repeated key overwrites the earlier value.
          userID =
              stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("userID", "user_id", reader)
        }
        1 -> {
          dateTime =
              stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
        }
        2 -> {
          sourceOfData =
              stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("sourceOfData", "sources_of_data", reader)
        }
        3 -> {
          wasTheUserUnderPhysicalActivity =
              booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("wasTheUserUnderPhysicalActivity",
                      "was_the_user_under_physical_activity", reader)
        }
        4 -> accumulatedSteps = integerAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: an object with the four required keys and no accumulated_steps_int gives a model
    // with accumulatedSteps null, while one without user_id throws missingProperty here.
    return StepsEventSvModel(
        userID = userID ?: throw Util.missingProperty("userID", "user_id", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        sourceOfData = sourceOfData ?: throw Util.missingProperty("sourceOfData",
            "sources_of_data", reader),
        wasTheUserUnderPhysicalActivity = wasTheUserUnderPhysicalActivity
            ?: throw Util.missingProperty("wasTheUserUnderPhysicalActivity",
                "was_the_user_under_physical_activity", reader),
        accumulatedSteps = accumulatedSteps
        )
  }

  override fun toJson(writer: JsonWriter, value: StepsEventSvModel?) {
    // A bare null is rejected rather than written as JSON null, so nullable values must go through
    // nullSafe().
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
    writer.name("accumulated_steps_int")
    integerAdapter.toJson(writer, value.accumulatedSteps)
    writer.endObject()
  }
}
