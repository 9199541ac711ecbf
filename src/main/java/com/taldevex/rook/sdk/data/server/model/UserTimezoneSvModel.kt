/*
 * Pairs a user and client with a time zone and offset, all as strings. timeZone is the only
 * camel-case JSON key, and time_zone_source falls back to sdk when no value is supplied.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTimezoneSvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "client_uuid") val clientUUID: String,
    @Json(name = "timeZone") val timeZone: String,
    @Json(name = "offset") val offset: String,
    @Json(name = "time_zone_source") val timeZoneSource: String = "sdk"
)
