/*
 * Holds one interval of a snoring series: a datetime string, a length in seconds and an event
 * count, all non-null and so all required in the JSON.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnoringGranularDataSnoresSvModel(
    @Json(name = "datetime")
    val dateTime: String,
    @Json(name = "interval_duration_seconds")
    val intervalDurationSeconds: Int,
    @Json(name = "snoring_events_count_number")
    val snoringEventsCountNumber: Int,
)
