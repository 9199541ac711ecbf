/*
 * Moshi-serialized model that pairs a required string under sources_of_data with a required
 * boolean under status.
 */
package com.taldevex.rook.sdk.internal.datasource

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DataSourceStatusSvModel(
    @Json(name = "sources_of_data")
    val sourceOfData: String,
    @Json(name = "status")
    val status: Boolean
)
