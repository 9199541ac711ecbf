package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Describes one data source entry in a connections page. All fields are required non-null except
 * authorizationUrl, which may be JSON null.
 */
@JsonClass(generateAdapter = true)
internal data class DataSourceSvModel(
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "image") val image: String,
    @Json(name = "connected") val connected: Boolean,
    @Json(name = "authorization_url") val authorizationUrl: String?
)
