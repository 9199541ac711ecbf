/*
 * Holds one timed step reading: its datetime string, interval length in seconds and step count,
 * bound to snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveStepsGranularDataStepsPerHrSvModel(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
    @Json(name = "steps") val steps: Int
)
