/*
 * Holds one power sample: a datetime string, an interval length in seconds and a watt value, all
 * non-null with no defaults, so every JSON key is required.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerGranularDataWattsNumberSvModel(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,
    @Json(name = "power_watts")
    val powerWatts: Double,
)
