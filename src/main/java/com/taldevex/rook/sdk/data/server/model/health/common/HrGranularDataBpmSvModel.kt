package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are required, and "datetime" and "hr_bpm" are the JSON keys.
 */
@JsonClass(generateAdapter = true)
public data class HrGranularDataBpmSvModel(
  /**
   * String representing the date and time of the interval.
   */
  @Json(name = "datetime") public val dateTime: String,
  /**
   * Integer representing the heart rate in bpm of this particular interval.
   */
  @Json(name = "hr_bpm") public val hrBpm: Int,
)
