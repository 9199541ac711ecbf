/*
 * Holds a step count for a timed interval, with each property mapped to its JSON key through the
 * annotation.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsGranularDataStepsPerHrSvModel(
  @Json(name = "datetime")
  val dateTime: String,
  @Json(name = "interval_duration_seconds")
  val intervalDurationSeconds: Int,
  @Json(name = "steps")
  val steps: Int,
)
