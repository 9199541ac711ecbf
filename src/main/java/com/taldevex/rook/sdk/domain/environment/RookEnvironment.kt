/*
 * Chooses between the sandbox and production targets of the SDK.
 */
package com.taldevex.rook.sdk.domain.environment

/**
 * The environment where the SDK is being used.
 */
enum class RookEnvironment {
	SANDBOX,
	PRODUCTION,
}
