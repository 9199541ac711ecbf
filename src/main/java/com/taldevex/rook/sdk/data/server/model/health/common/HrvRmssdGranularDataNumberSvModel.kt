package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are required, and an absent or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class HrvRmssdGranularDataNumberSvModel(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "hrv_rmssd") val hrvRmssd: Double
)
