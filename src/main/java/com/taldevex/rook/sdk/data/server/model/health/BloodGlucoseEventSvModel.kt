/*
 * Holds one blood glucose event exchanged with the server. Each @Json name maps a property to its
 * JSON key, and generateAdapter = true requests a Moshi adapter. The first four properties are
 * required; the daily average and granular list may be null.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.BloodGlucoseGranularDataMgPerDlNumberSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodGlucoseEventSvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,

    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "blood_glucose_day_avg_mg_per_dL_number") val bloodGlucoseDayAvgMgPerDlNumber: Double?,
    @Json(name = "blood_glucose_granular_data_mg_per_dL_number") val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseGranularDataMgPerDlNumberSvModel>?,
)
