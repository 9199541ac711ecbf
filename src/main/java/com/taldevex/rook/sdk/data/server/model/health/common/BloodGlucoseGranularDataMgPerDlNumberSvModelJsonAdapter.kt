/*
 * Maps BloodGlucoseGranularDataMgPerDlNumberSvModel to and from a JSON object keyed datetime and
 * blood_glucose_mg_per_dL, with the reading held as a Double. The String and Double delegates come
 * from the Moshi instance once, at construction, and are reused on every call. fromJson requires
 * both keys to be present and non-null. toJson writes them in fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BloodGlucoseGranularDataMgPerDlNumberSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BloodGlucoseGranularDataMgPerDlNumberSvModel>() {
  /**
   * selectName matches these keys exactly, so the capital L in blood_glucose_mg_per_dL must arrive
   * as is. A lowercase variant would fall to the skip branch and end in missingProperty.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datetime",
      "blood_glucose_mg_per_dL")

  private val dateTimeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "dateTime")

  private val bloodGlucoseAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "bloodGlucoseMgPerDlNumber")

  /**
   * 66 is the 21-character prefix plus the 44-character class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("BloodGlucoseGranularDataMgPerDlNumberSvModel").append(')')
  }

  override fun fromJson(reader: JsonReader): BloodGlucoseGranularDataMgPerDlNumberSvModel {
    var dateTime: String? = null
    var bloodGlucoseMgPerDlNumber: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "datetime", reader)
        1 -> bloodGlucoseMgPerDlNumber = bloodGlucoseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bloodGlucoseMgPerDlNumber", "blood_glucose_mg_per_dL",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown key's whole value, including nested objects or arrays,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BloodGlucoseGranularDataMgPerDlNumberSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        bloodGlucoseMgPerDlNumber = bloodGlucoseMgPerDlNumber ?:
            throw Util.missingProperty("bloodGlucoseMgPerDlNumber", "blood_glucose_mg_per_dL",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BloodGlucoseGranularDataMgPerDlNumberSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    dateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("blood_glucose_mg_per_dL")
    bloodGlucoseAdapter.toJson(writer, value.bloodGlucoseMgPerDlNumber)
    writer.endObject()
  }
}
