/*
 * Holds one heart-rate event as it is exchanged with the server, mapping each Kotlin property to a
 * snake_case JSON key through @Json.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.HrGranularDataBpmSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvRmssdGranularDataNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HrvSdnnGranularDataNumberSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the first four properties are non-nullable, so they must be present. The bpm counts, the
 * HRV averages and the three granular sample lists may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class HeartRateEventSvModel(
    @Json(name = "user_id")
    val userID: String,

    @Json(name = "datetime")
    val dateTime: String,

    @Json(name = "sources_of_data")
    val sourceOfData: String,

    @Json(name = "was_the_user_under_physical_activity")
    val wasTheUserUnderPhysicalActivity: Boolean,

    @Json(name = "hr_max_bpm")
    val hrMaxBpm: Int?,

    @Json(name = "hr_minimum_bpm")
    val hrMinimumBpm: Int?,

    @Json(name = "hr_avg_bpm")
    val hrAvgBpm: Int?,

    @Json(name = "hr_resting_bpm")
    val hrRestingBpm: Int?,

    @Json(name = "hr_granular_data_bpm")
    val hrGranularDataBpm: List<HrGranularDataBpmSvModel>?,

    @Json(name = "hrv_avg_rmssd_number")
    val hrvAvgRmssdNumber: Double?,

    @Json(name = "hrv_avg_sdnn_number")
    val hrvAvgSdnnNumber: Double?,

    @Json(name = "hrv_sdnn_granular_data_number")
    val hrvSdnnGranularDataNumber: List<HrvSdnnGranularDataNumberSvModel>?,

    @Json(name = "hrv_rmssd_granular_data_number")
    val hrvRmssdGranularDataNumber: List<HrvRmssdGranularDataNumberSvModel>?
)
