package com.taldevex.rook.sdk.domain.environment

import pellenex.DebugFlags

/**
 * RookAndroidClass
 * This class provides methods to enable and disable the Rook SDK test environment.
 */
object RookAndroidClass {
	/**
	 * Enables the test environment for the Rook SDK.
	 */
	fun test() {
		// Both methods write the same flag, so the last call wins.
		DebugFlags.enabled = true
	}

	/**
	 * Disables the test environment for the Rook SDK.
	 */
	fun disableTest() {
		DebugFlags.enabled = false
	}
}
