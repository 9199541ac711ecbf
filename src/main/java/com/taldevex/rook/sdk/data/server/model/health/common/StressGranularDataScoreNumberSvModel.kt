/*
 * Holds one stress reading: a datetime string and an integer score, both required, read from
 * snake_case JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StressGranularDataScoreNumberSvModel(
    @param:Json(name = "datetime")
    val dateTime: String,
    @param:Json(name = "stress_score")
    val stressScore: Int,
)
