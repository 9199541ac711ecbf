/*
 * Holds one hydration-level sample as a time string, an interval in seconds and a Double
 * percentage, mapped to JSON keys for Moshi.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HydrationLevelGranularDataPercentageNumberSvModel(

        @Json(name = "datetime")
        val dateTime: String,

        @Json(name = "interval_duration_seconds")
        val intervalDurationSeconds: Int,

        @Json(name = "hydration_level_percentage")
        val hydrationLevelPercentage: Double)
