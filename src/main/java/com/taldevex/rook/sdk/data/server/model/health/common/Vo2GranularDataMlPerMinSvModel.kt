/*
 * Holds a timestamp string and a Double named vo2MlPerMin, both required, under the JSON names
 * datetime and vo2_ml_per_min.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Vo2GranularDataMlPerMinSvModel(
    @Json(name = "datetime")
    public val dateTime: String,
    @Json(name = "vo2_ml_per_min")
    public val vo2MlPerMin: Double
)
