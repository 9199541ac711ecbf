/*
 * Converts DataSourceSvModel to and from a JSON object with the keys name, description, image,
 * connected and authorization_url. fromJson reads the keys in any order into local nullable slots
 * and builds the model only after the object closes, so a missing required key fails only once the
 * whole object has been consumed. toJson writes all five keys in a fixed order. One String adapter
 * serves name, description and image.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class DataSourceSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DataSourceSvModel>() {
    /**
     * The order of these strings fixes the indices that selectName returns in fromJson, with name
     * as 0 and authorization_url as 4. Reordering them without changing the when branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "image",
        "connected", "authorization_url")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val connectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "connected")

    /**
     * This adapter is typed nullable, so a JSON null or an absent authorization_url is kept as
     * null instead of rejected.
     */
    private val authorizationUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authorizationUrl")

    override fun fromJson(reader: JsonReader): DataSourceSvModel {
        var name: String? = null
        var description: String? = null
        var image: String? = null
        var connected: Boolean? = null
        var authorizationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, it is read again and the later value overwrites the earlier one. A
            // JSON null for name, description, image or connected throws at once through
            // unexpectedNull.
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> description = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)

                2 -> image = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)

                3 -> connected = connectedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("connected", "connected", reader)

                4 -> authorizationUrl = authorizationUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field whose key never appeared throws missingProperty here, while
        // authorizationUrl is passed through even when null.
        return DataSourceSvModel(
            name ?: throw Util.missingProperty("name", "name", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
            connected ?: throw Util.missingProperty("connected", "connected", reader),
            authorizationUrl)
    }

    override fun toJson(writer: JsonWriter, value_: DataSourceSvModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("description")
        nameAdapter.toJson(writer, value_.description)
        writer.name("image")
        nameAdapter.toJson(writer, value_.image)
        writer.name("connected")
        connectedAdapter.toJson(writer, value_.connected)
        writer.name("authorization_url")
        authorizationUrlAdapter.toJson(writer, value_.authorizationUrl)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length: 21 for the prefix, 17 for DataSourceSvModel and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DataSourceSvModel").append(')')
    }
}
