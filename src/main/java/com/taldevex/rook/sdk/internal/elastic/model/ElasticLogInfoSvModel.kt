/*
 * Moshi-serialized log entry with required level and action strings, plus optional datetime, data
 * type and extra text that may each be null.
 */
package com.taldevex.rook.sdk.internal.elastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ElasticLogInfoSvModel(
    @Json(name = "level") val level: String,
    @Json(name = "data_datetime") val dataDatetime: String?,
    @Json(name = "action") val action: String,
    @Json(name = "data_type") val dataType: String?,
    @Json(name = "extra") val extra: String?,
)
