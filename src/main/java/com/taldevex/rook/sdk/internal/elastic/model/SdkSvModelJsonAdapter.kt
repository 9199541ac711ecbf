/*
 * Reads and writes SdkSvModel as a JSON object with three string fields, "id", "version" and
 * "framework", passing each value through Moshi's String adapter. fromJson records which fields it
 * saw by clearing one bit per field in a mask. When all three are present it calls the constructor
 * directly; otherwise it passes the mask to a defaults constructor found by reflection and caches
 * that constructor in a volatile field. toJson rejects null and writes the three names in a fixed
 * order.
 */
package com.taldevex.rook.sdk.internal.elastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SdkSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkSvModel>() {
  /**
   * Option indices 0, 1 and 2 match the branches in fromJson, and selectName returns -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "version", "framework")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var cachedConstructor: Constructor<SdkSvModel>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SdkSvModel").append(')')
    }

  override fun fromJson(reader: JsonReader): SdkSvModel {
    var id: String? = null
    var version: String? = null
    var framework: String? = null
    // Starts with every bit set, and each field read clears its bit; with only id and framework
    // present the result is -1 & ~1 & ~4 = 0xfffffffa, leaving bit 1 set for the missing version.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a field throws instead of counting as absent.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            mask0 = mask0 and (1 shl 0).inv()
          }
        1 -> {
            version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                "version", reader)
            mask0 = mask0 and (1 shl 1).inv()
          }
        2 -> {
            framework = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("framework",
                "framework", reader)
            mask0 = mask0 and (1 shl 2).inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, so all three fields were read; a repeated key overwrites
    // the earlier value and clears the same bit again.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SdkSvModel(
          id = id!!,
          version = version!!,
          framework = framework!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SdkSvModel> = this.cachedConstructor ?:
        SdkSvModel::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // The mask tells the constructor which parameters take their defaults, and the trailing null
    // fills the marker parameter; the cached lookup lets later decodes skip reflection.
    return localConstructor.newInstance(
        id,
        version,
        framework,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SdkSvModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the order id, version, framework whatever the input order was.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("framework")
    stringAdapter.toJson(writer, value_.framework)
    writer.endObject()
  }
}
