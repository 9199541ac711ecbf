/*
 * Holds one temperature reading: a datetime, a Celsius value as a Double and a measurement-type
 * string, all required JSON fields.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemperatureGranularDataCelsiusSvModel(
    @param:Json(name = "datetime")
    val dateTime: String,
    @param:Json(name = "temperature_celsius")
    val temperatureCelsius: Double,
    @param:Json(name = "measurement_type")
    val measurementType: String,
)
