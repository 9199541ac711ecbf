/*
 * Holds one timed saturation reading, and Moshi maps its snake_case JSON keys to these camelCase
 * properties.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaturationGranularDataPercentageSvModel(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "saturation_percentage")
    val saturationPercentage: Double,
)
