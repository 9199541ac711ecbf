/*
 * Describes one nutrition event as the JSON object exchanged with the server, mapping each
 * property to its snake_case key. User, time, source and the activity flag are non-null, and each
 * intake amount is a nullable Double.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use a dedicated adapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
internal data class NutritionEventSvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "food_intake_number") val foodIntakeNumber: Double?,
    @Json(name = "calories_intake_number") val caloriesIntakeNumber: Double?,
    @Json(name = "protein_intake_g_number") val proteinIntakeGNumber: Double?,
    @Json(name = "sugar_intake_g_number") val sugarIntakeGNumber: Double?,
    @Json(name = "fat_intake_g_number") val fatIntakeGNumber: Double?,
    @Json(name = "trans_fat_intake_g_number") val transFatIntakeGNumber: Double?,
    @Json(name = "carbohydrates_intake_g_number") val carbohydratesIntakeGNumber: Double?,
    @Json(name = "fiber_intake_g_number") val fiberIntakeGNumber: Double?,
    @Json(name = "alcohol_intake_g_number") val alcoholIntakeGNumber: Double?,
    @Json(name = "sodium_intake_mg_number") val sodiumIntakeMgNumber: Double?,
    @Json(name = "cholesterol_intake_mg_number") val cholesterolIntakeMgNumber: Double?
)
