package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required. activity_level is read as an Int, so a decimal value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ActivityLevelGranularDataNumberSvModel(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "activity_level") val activityLevel: Int
)
