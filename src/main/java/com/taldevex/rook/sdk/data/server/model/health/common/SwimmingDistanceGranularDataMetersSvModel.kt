/*
 * Holds one swimming-distance sample: a datetime, an interval in whole seconds and a distance in
 * meters, all required.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwimmingDistanceGranularDataMetersSvModel(
    @param:Json(name = "datetime")
    val dateTime: String,
    @param:Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,
    @param:Json(name = "swimming_distance_meters")
    val swimmingDistanceMeters: Double,
)
