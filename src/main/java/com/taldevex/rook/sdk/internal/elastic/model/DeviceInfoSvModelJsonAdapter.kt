/*
 * Converts DeviceInfoSvModel to and from JSON. While reading, it tracks in a bitmask which of the
 * three defaulted fields were present. If all three appear, it calls the constructor directly.
 * Otherwise it calls the synthetic defaults constructor through reflection, so missing fields get
 * their Build values. Writing always emits all three keys.
 */
package com.taldevex.rook.sdk.internal.elastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceInfoSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInfoSvModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "model", "os_version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brand")

  /**
   * Caches the reflected defaults constructor. It is marked Volatile so a lookup on one thread
   * becomes visible to other threads, although concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceInfoSvModel>? = null

  override fun fromJson(reader: JsonReader): DeviceInfoSvModel {
    var brand: String? = null
    var model: String? = null
    var osVersion: String? = null
    // Bit i stays set while parameter i (brand, model, osVersion) is unread. Each set bit tells
    // the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
                reader)
            // Clears bit 0 to mark brand as supplied.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
                reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
                "os_version", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when bits 0 to 2 are all cleared. Reading only brand leaves
    // 0xfffffffe, which takes the reflective path so model and osVersion get their Build defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DeviceInfoSvModel(
          brand = brand as String,
          model = model as String,
          osVersion = osVersion as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DeviceInfoSvModel> = this.constructorRef ?:
          DeviceInfoSvModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing null fills the marker parameter. Null arguments for unread fields are
      // replaced by defaults according to mask0.
      localConstructor.newInstance(
          brand,
          model,
          osVersion,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceInfoSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("os_version")
    stringAdapter.toJson(writer, value.osVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeviceInfoSvModel").append(')') }
}
