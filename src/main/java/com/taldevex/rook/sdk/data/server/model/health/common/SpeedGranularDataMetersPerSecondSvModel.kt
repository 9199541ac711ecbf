/*
 * Holds one speed value for a timed interval, and each property maps to the snake_case JSON key
 * named in its annotation.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeedGranularDataMetersPerSecondSvModel(
  @Json(name = "datetime")
  val dateTime: String,
  @Json(name = "interval_duration_seconds")
  val intervalDurationSeconds: Int,
  @Json(name = "speed_meters_per_second")
  val speedMetersPerSecond: Double,
)
