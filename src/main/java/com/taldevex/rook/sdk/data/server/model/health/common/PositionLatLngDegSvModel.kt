/*
 * Holds a lat and lng pair as Doubles under the same-named JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionLatLngDegSvModel(
    @param:Json(name = "lat") val lat: Double,
    @param:Json(name = "lng") val lng: Double
)
