/*
 * Declares a steps event record that Moshi maps through the @Json key names; four properties are
 * required, and accumulated_steps_int may be null.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepsEventSvModel(
  @Json(name = "user_id") val userID: String,
  @Json(name = "datetime") val dateTime: String,
  @Json(name = "sources_of_data") val sourceOfData: String,
  @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
  @Json(name = "accumulated_steps_int") val accumulatedSteps: Int?
)
