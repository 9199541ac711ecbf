/*
 * Reads and writes a two-number blood pressure object as JSON with Moshi. fromJson walks the
 * object's keys and matches each one against options by index. It reads each value through the one
 * Double adapter and builds the model only once both numbers are present. toJson throws on a null
 * model; otherwise it writes the keys in the same order and hands the last value to
 * JsonValueWriter.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pellenex.JsonValueWriter

class BloodPressureDaySystolicDiastolicBpNumberSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BloodPressureDaySystolicDiastolicBpNumberSvModel>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is systolic_bp and 1 is
   * diastolic_bp.
   */
  val options: JsonReader.Options = JsonReader.Options.of("systolic_bp",
      "diastolic_bp")

  val systolicBpAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "systolicBp")

  /**
   * The capacity of 70 is the exact length: 21 characters for the prefix, 48 for the model name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(70) { append("GeneratedJsonAdapter(").append("BloodPressureDaySystolicDiastolicBpNumberSvModel").append(')') }

  override fun fromJson(reader: JsonReader): BloodPressureDaySystolicDiastolicBpNumberSvModel {
    var systolicBp: Double? = null
    var diastolicBp: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A key that appears twice keeps its later value. An explicit JSON null fails here, while
        // an absent key fails only after the loop.
        0 -> systolicBp = this.systolicBpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systolicBp", "systolic_bp", reader)
        1 -> diastolicBp = this.systolicBpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diastolicBp", "diastolic_bp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BloodPressureDaySystolicDiastolicBpNumberSvModel(
        systolicBp = systolicBp ?: throw Util.missingProperty("systolicBp", "systolic_bp", reader),
        diastolicBp = diastolicBp ?: throw Util.missingProperty("diastolicBp", "diastolic_bp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BloodPressureDaySystolicDiastolicBpNumberSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("systolic_bp")
    this.systolicBpAdapter.toJson(writer, value_.systolicBp)
    writer.name("diastolic_bp")
    // Shared helper writes the last value of the object.
    JsonValueWriter.writeDouble(value_.diastolicBp, this.systolicBpAdapter, writer)
  }
}
