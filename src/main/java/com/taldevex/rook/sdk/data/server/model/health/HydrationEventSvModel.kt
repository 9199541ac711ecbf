/*
 * Holds one hydration event exchanged as JSON. The four identity fields are non-nullable and so
 * are required, while total consumption and the two granular lists are optional.
 */
package com.taldevex.rook.sdk.data.server.model.health

import com.taldevex.rook.sdk.data.server.model.health.common.HydrationAmountGranularDataMlNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.HydrationLevelGranularDataPercentageNumberSvModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HydrationEventSvModel(
  @Json(name = "user_id") val userID: String,
  @Json(name = "datetime") val dateTime: String,
  @Json(name = "sources_of_data") val sourceOfData: String,
  @Json(name = "was_the_user_under_physical_activity") val wasTheUserUnderPhysicalActivity: Boolean,
  @Json(name = "water_total_consumption_ml_number") val waterTotalConsumptionMlNumber: Double?,
  @Json(name = "hydration_amount_granular_data_ml_number")
  val hydrationAmountGranularDataMlNumber: List<HydrationAmountGranularDataMlNumberSvModel>?,
  @Json(name = "hydration_level_granular_data_percentage_number")
  val hydrationLevelGranularDataPercentageNumber:
      List<HydrationLevelGranularDataPercentageNumberSvModel>?
)
