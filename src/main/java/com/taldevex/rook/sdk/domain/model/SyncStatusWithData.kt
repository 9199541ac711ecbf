/*
 * Sync result that either carries synced data or reports that no records were found.
 */
package com.taldevex.rook.sdk.domain.model

sealed interface SyncStatusWithData<out T> {
	data class Synced<out T>(val data: T) : SyncStatusWithData<T>
	object RecordsNotFound : SyncStatusWithData<Nothing>
}
