/*
 * Holds one lap-count sample: a time string, an interval in seconds and an Int lap count, mapped
 * to JSON keys.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LapGranularDataLapsNumberSvModel(

        @Json(name = "datetime")
        val dateTime: String,

        @Json(name = "interval_duration_seconds")
        val intervalDurationSeconds: Int,

        @Json(name = "laps")
        val laps: Int)
