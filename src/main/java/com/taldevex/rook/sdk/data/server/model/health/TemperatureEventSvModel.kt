/*
 * Holds one temperature event sent to or from the server: who and when, where the data came from,
 * whether the user was active, and five optional lists of Celsius readings. The @Json annotations
 * map each field to its snake_case JSON key.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureGranularDataCelsiusSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.TemperatureSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up TemperatureEventSvModelJsonAdapter for this class. That
 * adapter reads and writes exactly the keys named below.
 */
@JsonClass(generateAdapter = true)
data class TemperatureEventSvModel(

    @Json(name = "user_id")
    val userID: String,

    @Json(name = "datetime")
    val dateTime: String,

    @Json(name = "sources_of_data")
    val sourceOfData: String,

    @Json(name = "was_the_user_under_physical_activity")
    val wasTheUserUnderPhysicalActivity: Boolean,

    @Json(name = "temperature_minimum_celsius")
    val temperatureMinimumCelsius: List<TemperatureSvModel>?,

    @Json(name = "temperature_avg_celsius")
    val temperatureAvgCelsius: List<TemperatureSvModel>?,

    @Json(name = "temperature_max_celsius")
    val temperatureMaxCelsius: List<TemperatureSvModel>?,

    @Json(name = "temperature_granular_data_celsius")
    val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusSvModel>?,

    @Json(name = "temperature_delta_celsius")
    val temperatureDeltaCelsius: List<TemperatureSvModel>?
)
