/*
 * Holds one blood pressure event for the server JSON, which has snake_case keys set by each @Json
 * name. Four scalar fields are required and non-null. The daily-average and granular reading lists
 * are nullable, so an event may carry either, both or neither.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureDaySystolicDiastolicBpNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureGranularDataSystolicDiastolicBpNumberSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodPressureEventSvModel(
    @Json(name = "user_id")
    val userID: String,
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "sources_of_data")
    val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity")
    val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "blood_pressure_day_avg_systolic_diastolic_bp_number")
    val bloodPressureDayAvgSystolicDiastolicBpNumber: List<@JvmSuppressWildcards BloodPressureDaySystolicDiastolicBpNumberSvModel>?,
    @Json(name = "blood_pressure_granular_data_systolic_diastolic_bp_number")
    val bloodPressureGranularDataSystolicDiastolicBpNumber: List<@JvmSuppressWildcards BloodPressureGranularDataSystolicDiastolicBpNumberSvModel>?
)
