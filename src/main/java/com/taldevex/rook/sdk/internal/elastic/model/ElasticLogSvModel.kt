package com.taldevex.rook.sdk.internal.elastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import pellenex.RookSessionStore.Session
import pellenex.environmentName
import pellenex.formatRookInstant
import pellenex.now

/**
 * @param userID String? : The unique identifier for the user
 * @param clientUUID String? : The unique identifier for the client
 * @param environment String? : The environment in which the SDK is running
 * @param sdkSvModel SdkSvModel : The SDK version model
 * @param actionDatetime String : The datetime of the action
 * @param platform String : The platform on which the SDK is running
 * @param deviceInfoSvModel DeviceInfoSvModel : The device information model
 * @param elasticLogInfoSvModel ElasticLogInfoSvModel : The details of the log
 *
 * Elastic Log Service Model for the SDK.
 * This model is used to send logs to the SDK Elastic
 */
@JsonClass(generateAdapter = true)
internal data class ElasticLogSvModel(
    @Json(name = "client_uuid")
    val clientUUID: String? = Session.clientUuid,

    @Json(name = "user_id")
    val userID: String? = Session.userId,

    @Json(name = "environment")
    val environment: String? = Session.environment?.let(::environmentName),

    @Json(name = "action_datetime")
    val actionDatetime: String = now().formatRookInstant(),

    @Json(name = "platform")
    val platform: String = "Android",

    @Json(name = "sdk")
    val sdkSvModel: SdkSvModel,

    @Json(name = "device_info")
    val deviceInfoSvModel: DeviceInfoSvModel,

    @Json(name = "log_info")
    val elasticLogInfoSvModel: ElasticLogInfoSvModel
)
