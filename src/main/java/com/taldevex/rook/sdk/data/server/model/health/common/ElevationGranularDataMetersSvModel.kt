package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ElevationGranularDataMetersSvModel(
  /**
   * String representing the date and time of the interval.
   */
  @Json(name = "datetime") public val dateTime: String,
  /**
   * Integer representing the duration in seconds of the elevation's data interval.
   */
  @Json(name = "interval_duration_seconds")
  public val intervalDurationSeconds: Int,
  /**
   * Double representing the meters of elevation change during the interval.
   */
  @Json(name = "elevation_change") public val elevationChange: Double,
)
