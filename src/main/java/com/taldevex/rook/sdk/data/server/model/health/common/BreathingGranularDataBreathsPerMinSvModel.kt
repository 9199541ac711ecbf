/*
 * Holds one timestamped breathing-rate sample; Moshi maps the datetime and breaths_per_min keys to
 * these required properties.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreathingGranularDataBreathsPerMinSvModel(
  @Json(name = "datetime") val dateTime: String,
  @Json(name = "breaths_per_min") val breathsPerMin: Double
)
