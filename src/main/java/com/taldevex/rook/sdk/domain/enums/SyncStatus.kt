/*
 * Outcome of a sync: data uploaded, or nothing found to upload.
 */
package com.taldevex.rook.sdk.domain.enums

enum class SyncStatus {
	SYNCED,
	RECORDS_NOT_FOUND,
}
