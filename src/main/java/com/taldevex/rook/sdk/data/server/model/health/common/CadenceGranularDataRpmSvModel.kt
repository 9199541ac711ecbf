/*
 * Holds one cadence sample with its timestamp, a whole-number interval_duration_seconds and a
 * Double cadence_rpm; all three JSON keys are required.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CadenceGranularDataRpmSvModel(
  @Json(name = "datetime") val dateTime: String,
  @Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
  @Json(name = "cadence_rpm") val cadenceRpm: Double
)
