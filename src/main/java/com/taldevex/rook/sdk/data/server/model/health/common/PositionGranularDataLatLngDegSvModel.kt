/*
 * Holds a datetime string, an Int interval_duration_seconds and lat and lng Doubles, each bound to
 * its snake_case JSON key.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionGranularDataLatLngDegSvModel(
    @param:Json(name = "datetime") val dateTime: String,
    @param:Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
    @param:Json(name = "lat") val lat: Double,
    @param:Json(name = "lng") val lng: Double
)
