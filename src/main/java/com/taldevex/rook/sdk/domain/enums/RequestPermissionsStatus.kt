/*
 * Outcome of a permission request: shown to the user, or already granted.
 */
package com.taldevex.rook.sdk.domain.enums

enum class RequestPermissionsStatus {
	REQUEST_SENT,
	ALREADY_GRANTED,
}
