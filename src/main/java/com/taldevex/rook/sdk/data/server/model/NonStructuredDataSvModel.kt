/*
 * Holds one optional bundle ID, read and written under the JSON key bundle_id.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class NonStructuredDataSvModel(
    @Json(name = "bundle_id") val bundleID: String?
)
