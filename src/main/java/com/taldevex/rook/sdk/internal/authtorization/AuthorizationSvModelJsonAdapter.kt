/*
 * Converts AuthorizationSvModel to and from a JSON object holding one jwt string, using a string
 * adapter taken from the given Moshi instance. Reading matches each name against a prebuilt
 * options table and skips unknown entries. It throws if jwt is null or absent. Writing throws on a
 * null model instead of writing JSON null.
 */
package com.taldevex.rook.sdk.internal.authtorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthorizationSvModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthorizationSvModel>() {
  /**
   * In selectName results, index 0 means jwt and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "jwt")

  override fun fromJson(reader: JsonReader): AuthorizationSvModel {
    var jwt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a missing jwt is reported once the whole object has
    // been read.
    return AuthorizationSvModel(
        jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthorizationSvModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    stringAdapter.toJson(writer, value.jwt)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuthorizationSvModel").append(')') }
}
