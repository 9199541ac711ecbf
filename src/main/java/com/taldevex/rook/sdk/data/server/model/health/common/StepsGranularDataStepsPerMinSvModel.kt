/*
 * Holds a step count for a timed interval, with the same fields and JSON keys as
 * StepsGranularDataStepsPerHrSvModel.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsGranularDataStepsPerMinSvModel(
  @Json(name = "datetime")
  val dateTime: String,
  @Json(name = "interval_duration_seconds")
  val intervalDurationSeconds: Int,
  @Json(name = "steps")
  val steps: Int,
)
