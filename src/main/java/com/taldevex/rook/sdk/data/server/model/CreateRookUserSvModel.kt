package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models the body that pairs a user ID with its data source, each serialized as a JSON string.
 */
@JsonClass(generateAdapter = true)
internal data class CreateRookUserSvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "sources_of_data") val sourceOfData: String
)
