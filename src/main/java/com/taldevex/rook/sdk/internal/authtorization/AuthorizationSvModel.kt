/*
 * Moshi-serialized model that holds one required string, read from the JSON key jwt.
 */
package com.taldevex.rook.sdk.internal.authtorization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthorizationSvModel(
    @Json(name = "jwt")
    val jwt: String
)
