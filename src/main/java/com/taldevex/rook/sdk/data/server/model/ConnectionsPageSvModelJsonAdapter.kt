/*
 * Converts ConnectionsPageSvModel to and from JSON, mapping snake_case keys to properties.
 * fromJson collects each field into a nullable local, skips unknown keys, then builds the model
 * only if all four fields were present and non-null. toJson writes the four keys in a fixed order.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConnectionsPageSvModelJsonAdapter(
moshi: Moshi
) : JsonAdapter<ConnectionsPageSvModel>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * numbered branches in fromJson. Reordering one without the other would assign values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_name",
        "theme", "is_connection_page_active", "data_sources")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "clientName")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "isConnectionPageActive")

    /**
     * Types.newParameterizedType keeps the List element type, so Moshi can find the
     * DataSourceSvModel adapter for each element.
     */
    private val dataSourcesAdapter:
            JsonAdapter<List<DataSourceSvModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, DataSourceSvModel::class.java), emptySet(), "dataSources")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ConnectionsPageSvModel {
        var clientName: String? = null
        var theme: String? = null
        var isConnectionPageActive: Boolean? = null
        var dataSources: List<DataSourceSvModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option's index, or -1 for a key not in options. If a
            // key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a known key fails here with unexpectedNull. An
                    // absent key fails later with missingProperty, so the two error kinds tell a
                    // null apart from an omission.
                    clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName",
                            "client_name", reader)

                }
                1 -> {
                    theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                            "theme", reader)
                }
                2 -> {
                    isConnectionPageActive = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isConnectionPageActive",
                                    "is_connection_page_active", reader)

                }
                3 -> {
                    dataSources = dataSourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSources",
                            "data_sources", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the reader stays aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis check throws for the first missing field in constructor order. An empty
        // data_sources array is accepted, because only null is rejected.
        return ConnectionsPageSvModel(
                clientName = clientName ?: throw Util.missingProperty("clientName", "client_name", reader),
                theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
                isConnectionPageActive = isConnectionPageActive ?:
                throw Util.missingProperty("isConnectionPageActive", "is_connection_page_active",
                        reader),
                dataSources = dataSources ?: throw Util.missingProperty("dataSources", "data_sources",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnectionsPageSvModel?) {
        if (value == null) {
            // The adapter itself rejects null; nullSafe() is the wrapper that writes a JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_name")
        stringAdapter.toJson(writer, value.clientName)
        writer.name("theme")
        stringAdapter.toJson(writer, value.theme)
        writer.name("is_connection_page_active")
        booleanAdapter.toJson(writer, value.isConnectionPageActive)
        writer.name("data_sources")
        dataSourcesAdapter.toJson(writer, value.dataSources)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", plus 22 for the class name, plus 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ConnectionsPageSvModel").append(')')
    }
}
