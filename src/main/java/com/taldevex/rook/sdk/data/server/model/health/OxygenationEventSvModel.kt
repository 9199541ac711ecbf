/*
 * Holds one oxygenation reading as the server JSON shapes it: four required identifying fields, an
 * optional average saturation and VO2 max, and optional lists of granular saturation and VO2
 * samples. The Json annotations set each property's snake_case key, and JsonClass tells Moshi to
 * use a dedicated adapter class rather than reflection.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.SaturationGranularDataPercentageSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.Vo2GranularDataMlPerMinSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OxygenationEventSvModel(
  @Json(name = "user_id")
  val userID: String,
  @Json(name = "datetime")
  val dateTime: String,
  @Json(name = "sources_of_data")
  val sourceOfData: String,
  @Json(name = "was_the_user_under_physical_activity")
  val wasTheUserUnderPhysicalActivity: Boolean,
  @Json(name = "saturation_avg_percentage")
  val saturationAvgPercentage: Double?,
  @Json(name = "saturation_granular_data_percentage")
  val saturationGranularDataPercentage: List<SaturationGranularDataPercentageSvModel>?,
  @Json(name = "vo2max_ml_per_min_per_kg")
  val vo2MaxMlPerMinPerKg: Double?,
  @Json(name = "vo2_granular_data_ml_per_min")
  val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMinSvModel>?
)
