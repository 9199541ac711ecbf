/*
 * Holds one blood glucose reading: a datetime string and a Double value in mg/dL, bound to JSON
 * keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodGlucoseGranularDataMgPerDlNumberSvModel(
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "blood_glucose_mg_per_dL") val bloodGlucoseMgPerDlNumber: Double
)
