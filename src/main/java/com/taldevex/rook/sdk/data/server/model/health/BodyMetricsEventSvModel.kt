/*
 * Holds one body metrics event for the server JSON, with snake_case keys given by each @Json name.
 * The user id, datetime, sources_of_data and the physical-activity flag are required. The nine
 * measurements are all nullable Doubles, so an event may carry any subset of them, for example
 * only weight and height with the other seven left null.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter from the annotation. A JSON null or an absent key for a
 * required field stops parsing, while any measurement may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class BodyMetricsEventSvModel(
    @Json(name = "user_id")
    val userID: String,
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "sources_of_data")
    val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity")
    val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "waist_circumference_cm_number")
    val waistCircumferenceCmNumber: Double?,
    @Json(name = "hip_circumference_cm_number")
    val hipCircumferenceCmNumber: Double?,
    @Json(name = "chest_circumference_cm_number")
    val chestCircumferenceCmNumber: Double?,
    @Json(name = "bone_composition_percentage_number")
    val boneCompositionPercentageNumber: Double?,
    @Json(name = "muscle_composition_percentage_number")
    val muscleCompositionPercentageNumber: Double?,
    @Json(name = "water_composition_percentage_number")
    val waterCompositionPercentageNumber: Double?,
    @Json(name = "weight_kg_number")
    val weightKgNumber: Double?,
    @Json(name = "height_cm_number")
    val heightCmNumber: Double?,
    @Json(name = "bmi_number")
    val bmiNumber: Double?
)
