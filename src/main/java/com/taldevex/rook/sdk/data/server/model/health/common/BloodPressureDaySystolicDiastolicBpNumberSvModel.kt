/*
 * Holds one systolic and diastolic blood pressure pair as Doubles, bound to the snake_case keys
 * systolic_bp and diastolic_bp.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodPressureDaySystolicDiastolicBpNumberSvModel(
    @Json(name = "systolic_bp") val systolicBp: Double,
    @Json(name = "diastolic_bp") val diastolicBp: Double
)
