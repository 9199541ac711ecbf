/*
 * Converts PositionLatLngDegSvModel to and from a JSON object with the keys "lat" and "lng". Both
 * keys are read and written through one shared Moshi double adapter. fromJson collects each key
 * into a nullable local and builds the model only after the object is closed, so an absent key and
 * an explicit null are reported as different errors. toJson writes the keys in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PositionLatLngDegSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PositionLatLngDegSvModel>() {
  /**
   * The index order here fixes the branch numbers in fromJson: "lat" is 0 and "lng" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PositionLatLngDegSvModel").append(')') }

  override fun fromJson(reader: JsonReader): PositionLatLngDegSvModel {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit null throws instead of
        // being stored.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PositionLatLngDegSvModel(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PositionLatLngDegSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
