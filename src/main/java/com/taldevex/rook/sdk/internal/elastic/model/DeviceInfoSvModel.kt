/*
 * Model describing the device: brand, model and SDK level as a string, each defaulting to the
 * running device's Build values when JSON omits it.
 */
package com.taldevex.rook.sdk.internal.elastic.model

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceInfoSvModel(
    @Json(name = "brand") val brand: String = Build.BRAND,
    @Json(name = "model") val model: String = Build.MODEL,
    @Json(name = "os_version") val osVersion: String = Build.VERSION.SDK_INT.toString(),
)
