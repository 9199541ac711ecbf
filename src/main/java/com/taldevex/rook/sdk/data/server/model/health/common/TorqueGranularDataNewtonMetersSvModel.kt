/*
 * One torque sample with a datetime string, an integer interval in seconds and a torque in newton
 * meters, under snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TorqueGranularDataNewtonMetersSvModel(
  @Json(name = "datetime")
  public val dateTime: String,
  @Json(name = "interval_duration_seconds")
  public val intervalDurationSeconds: Int,
  @Json(name = "torque_newton_meters")
  public val torqueNewtonMeters: Double
)
