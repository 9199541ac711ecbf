/*
 * Deprecated enum of three sync instructions: nothing, oldest or latest.
 */
package com.taldevex.rook.sdk.domain.enums

@Deprecated(message = "This class will be removed in a future VERSION release.")
enum class SyncInstruction {
	NOTHING,
	SYNC_OLDEST,
	SYNC_LATEST,
}
