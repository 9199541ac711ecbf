/*
 * Describes one mood event as the JSON object exchanged with the server, mapping each Kotlin
 * property to its snake_case key through @Json annotations. User, time, source and the
 * physical-activity flag are non-null, while every mood scale value and the granular list may be
 * null.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.MoodGranularDataScaleSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MoodEventSvModel(
    @Json(name = "user_id") val userID: String,
    @Json(name = "datetime") val dateTime: String,
    @Json(name = "sources_of_data") val sourceOfData: String,
    @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
    @Json(name = "mood_minimum_scale") val moodMinimumScale: Double?,
    @Json(name = "mood_avg_scale") val moodAvgScale: Double?,
    @Json(name = "mood_max_scale") val moodMaxScale: Double?,
    @Json(name = "mood_granular_data_scale") val moodGranularDataScale: List<MoodGranularDataScaleSvModel>?,
    @Json(name = "mood_delta_scale") val moodDeltaScale: Double?
)
