/*
 * Holds a flow amount in millilitres with its time string, mapped to the keys datetime and flow_ml
 * by Moshi.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenstruationFlowMlGranularDataNumberSvModel(

        @Json(name = "datetime")
        val dateTime: String,

        @Json(name = "flow_ml")
        val flowMl: Double)
