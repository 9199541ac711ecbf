package com.taldevex.rook.sdk.internal.elastic.model

import com.taldevex.rook.sdk.internal.analytics.RookAnalytics
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param id String : The unique identifier for the SDK
 * @param version String : The version of the SDK
 * @param framework String : The framework used by the SDK
 *
 * SDK service model for the SDK
 * Used to send SDK information to the server
 */
@JsonClass(generateAdapter = true)
internal data class SdkSvModel(
    @Json(name = "id")
    val id: String = "Health Connect",

    @Json(name = "version")
    val version: String = "1.6.0",

    @Json(name = "framework")
    val framework: String = RookAnalytics.framework.identifier
)
