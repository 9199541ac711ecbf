/*
 * Whether Health Connect is installed, missing, or unsupported on this device.
 */
package com.taldevex.rook.sdk.domain.enums

enum class HealthConnectAvailability {
	INSTALLED,
	NOT_INSTALLED,
	NOT_SUPPORTED,
}
