package com.taldevex.rook.sdk.domain.model

import com.taldevex.rook.sdk.domain.environment.RookEnvironment

/**
 * Configuration used to initialize the Rook SDK.
 *
 * @property clientUUID The client UUID.
 * @property secretKey The secret key.
 * @property environment The environment where the SDK is being used.
 */
data class RookConfiguration(
	val clientUUID: String,
	val secretKey: String,
	val environment: RookEnvironment,
)
