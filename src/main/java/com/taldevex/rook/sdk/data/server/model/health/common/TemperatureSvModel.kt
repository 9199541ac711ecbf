/*
 * Holds a temperature in degrees Celsius and a measurement type string, which Moshi maps to
 * snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TemperatureSvModel(
  @Json(name = "temperature_celsius")
  public val temperatureCelsius: Double,
  @Json(name = "measurement_type")
  public val measurementType: String
)
