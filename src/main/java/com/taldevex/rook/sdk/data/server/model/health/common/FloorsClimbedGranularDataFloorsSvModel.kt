package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FloorsClimbedGranularDataFloorsSvModel(
  /**
   * String representing the date and time of the interval.
   */
  @Json(name = "datetime") public val dateTime: String,
  /**
   * Integer representing the duration in seconds of the data interval.
   */
  @Json(name = "interval_duration_seconds")
  public val intervalDurationSeconds: Int,
  /**
   * Double representing number of floors climbed.
   */
  @Json(name = "floors_climbed") public val floorsClimbed: Double,
)
