/*
 * Holds one timed sample: a timestamp string, an interval length in seconds and an integer score,
 * all required, under snake_case JSON names.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TssGranularData1To500ScoreNumberSvModel(
    @Json(name = "datetime")
    public val dateTime: String,
    @Json(name = "interval_duration_seconds")
    public val intervalDurationSeconds: Int,
    @Json(name = "tss_1_500_score")
    public val tss1To500Score: Int
)
