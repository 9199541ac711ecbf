package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one hydration sample with a timestamp, an interval length in whole seconds and an amount
 * in millilitres, each mapped to a snake_case JSON key.
 */
@JsonClass(generateAdapter = true)
data class HydrationAmountGranularDataMlNumberSvModel(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
    @Json(name = "hydration_amount_ml") val hydrationAmountMl: Double
)
