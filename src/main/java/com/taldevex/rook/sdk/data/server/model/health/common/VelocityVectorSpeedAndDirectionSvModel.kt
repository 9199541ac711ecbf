/*
 * Holds a speed in meters per second and a direction string, both required, under the JSON names
 * speed_meters_per_second and direction.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VelocityVectorSpeedAndDirectionSvModel(
    @Json(name = "speed_meters_per_second")
    public val speedMetersPerSecond: Double,
    @Json(name = "direction")
    public val direction: String
)
