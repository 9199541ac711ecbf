package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models a server response describing a connections page: client name, theme, whether the page is
 * active and its list of data sources.
 */
@JsonClass(generateAdapter = true)
internal data class ConnectionsPageSvModel(
    @Json(name = "client_name") val clientName: String,
    @Json(name = "theme") val theme: String,
    @Json(name = "is_connection_page_active") val isConnectionPageActive: Boolean,
    @Json(name = "data_sources") val dataSources: List<DataSourceSvModel>
)
