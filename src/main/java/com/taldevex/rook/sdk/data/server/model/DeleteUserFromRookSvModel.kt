/*
 * Holds one required data source string, serialized under the JSON key data_source.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class DeleteUserFromRookSvModel(
    @Json(name = "data_source") val dataSource: String
)
