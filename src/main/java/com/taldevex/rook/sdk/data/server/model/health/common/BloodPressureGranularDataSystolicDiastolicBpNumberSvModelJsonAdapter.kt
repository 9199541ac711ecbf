/*
 * Converts a timestamped blood pressure reading to and from JSON. fromJson reads keys in any order
 * and picks each one by its index in options. It reads the text through the String adapter and
 * both numbers through the shared Double adapter, skipping unknown keys. After endObject it
 * constructs the model only if all three were found. toJson writes datetime, systolic_bp and
 * diastolic_bp in that order, passing the final number to JsonValueWriter.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pellenex.JsonValueWriter

class BloodPressureGranularDataSystolicDiastolicBpNumberSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BloodPressureGranularDataSystolicDiastolicBpNumberSvModel>() {
  /**
   * Positions 0, 1 and 2 are the values the when in fromJson switches on, so reordering these
   * names means reordering the branches too.
   */
  val options: JsonReader.Options = JsonReader.Options.of("datetime", "systolic_bp",
      "diastolic_bp")

  val dateTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateTime")

  val systolicBpAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "systolicBp")

  /**
   * The capacity of 79 is the exact length: 21 prefix characters, 57 for the model name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(79) { append("GeneratedJsonAdapter(").append("BloodPressureGranularDataSystolicDiastolicBpNumberSvModel").append(')') }

  override fun fromJson(reader: JsonReader): BloodPressureGranularDataSystolicDiastolicBpNumberSvModel {
    var dateTime: String? = null
    var systolicBp: Double? = null
    var diastolicBp: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> dateTime = this.dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
        1 -> systolicBp = this.systolicBpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systolicBp", "systolic_bp", reader)
        2 -> diastolicBp = this.systolicBpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diastolicBp", "diastolic_bp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked for null in declaration order, so if both datetime and systolic_bp are
    // absent, the error names dateTime.
    return BloodPressureGranularDataSystolicDiastolicBpNumberSvModel(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
        systolicBp = systolicBp ?: throw Util.missingProperty("systolicBp", "systolic_bp", reader),
        diastolicBp = diastolicBp ?: throw Util.missingProperty("diastolicBp", "diastolic_bp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BloodPressureGranularDataSystolicDiastolicBpNumberSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datetime")
    this.dateTimeAdapter.toJson(writer, value_.dateTime)
    writer.name("systolic_bp")
    this.systolicBpAdapter.toJson(writer, value_.systolicBp)
    writer.name("diastolic_bp")
    // Shared helper writes the last value of the object.
    JsonValueWriter.writeDouble(value_.diastolicBp, this.systolicBpAdapter, writer)
  }
}
