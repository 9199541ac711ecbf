/*
 * Holds one timestamped blood pressure reading; Moshi maps the snake_case JSON keys to these
 * non-null properties through the generated adapter.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodPressureGranularDataSystolicDiastolicBpNumberSvModel(
  @Json(name = "datetime") val dateTime: String,
  @Json(name = "systolic_bp") val systolicBp: Double,
  @Json(name = "diastolic_bp") val diastolicBp: Double
)
