/*
 * One traveled-distance sample with a datetime string, an integer interval in seconds and a
 * distance in meters, under snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TraveledDistanceGranularDataMetersSvModel(
  @Json(name = "datetime")
  public val dateTime: String,
  @Json(name = "interval_duration_seconds")
  public val intervalDurationSeconds: Int,
  @Json(name = "traveled_distance_meters")
  public val traveledDistanceMeters: Double
)
