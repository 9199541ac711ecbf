package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null and have no defaults, so every JSON key is required.
 */
@JsonClass(generateAdapter = true)
data class MoodGranularDataScaleSvModel(
    @param:Json(name = "datetime") val dateTime: String,
    @param:Json(name = "interval_duration_seconds") val intervalDurationSeconds: Int,
    @param:Json(name = "mood_scale") val moodScale: Double
)
