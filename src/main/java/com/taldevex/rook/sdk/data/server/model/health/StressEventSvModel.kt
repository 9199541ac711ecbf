/*
 * Declares the stress-event record exchanged with the server, mapping each Kotlin property to a
 * snake_case JSON key through @Json.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.TssGranularData1To500ScoreNumberSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up StressEventSvModelJsonAdapter in this package. Only
 * the first four properties are non-null and required; the duration, score-list and level fields
 * may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class StressEventSvModel(
  @Json(name = "user_id")
  internal val userID: String,

  @Json(name = "datetime")
  internal val dateTime: String,

  @Json(name = "sources_of_data")
  internal val sourceOfData: String,

  @Json(name = "was_the_user_under_physical_activity")
  internal val wasTheUserUnderPhysicalActivity: Boolean,

  @Json(name = "stress_at_rest_duration_seconds")
  internal val stressAtRestDurationSeconds: Int?,

  @Json(name = "stress_duration_seconds")
  internal val stressDurationSeconds: Int?,

  @Json(name = "low_stress_duration_seconds")
  internal val lowStressDurationSeconds: Int?,

  @Json(name = "medium_stress_duration_seconds")
  internal val mediumStressDurationSeconds: Int?,

  @Json(name = "high_stress_duration_seconds")
  internal val highStressDurationSeconds: Int?,

  @Json(name = "tss_granular_data_1_500_score_number")
  internal val tssGranularData1To500ScoreNumber: List<TssGranularData1To500ScoreNumberSvModel>?,

  @Json(name = "stress_avg_level_number")
  internal val stressAvgLevelNumber: Int?,

  @Json(name = "stress_max_level_number")
  internal val stressMaxLevelNumber: Int?

)
