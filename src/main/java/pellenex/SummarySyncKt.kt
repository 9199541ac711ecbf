/*
 * Syncs one day's body, physical and sleep summaries, each through the same steps. Each function
 * asks the fetcher whether its data type and date are already synced. It calls the matching
 * summary manager method only for unsynced requests. It then records the pair as synced in the
 * registry, either on success or when no records exist.
 */
package pellenex

import com.taldevex.rook.sdk.RookSummaryManager
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate
import timber.log.Timber

internal suspend fun syncBodySummary(
    syncManager: RookSummaryManager,
    syncBidFetcher: SyncResultFetcher,
    syncBidRegistry: SyncRegistryWriter,
    date: LocalDate,
) {
    // A failed or null lookup returns without logging, leaving the date for a later call; below,
    // the request's own date and type are used rather than the arguments.
    val syncRequest = syncBidFetcher.fetchSyncResult(HealthDataType.BODY_SUMMARY, date).getOrNull() ?: return
    when(syncRequest) {
        is HealthDataRequest.Synced ->
            Timber.i("${syncRequest.localDate} ${syncRequest.healthDataType} already synced")
        is HealthDataRequest.Unsynced -> {
            Timber.i("Syncing ${syncRequest.localDate} ${syncRequest.healthDataType}...")
            val result = syncManager.syncBodySummary(syncRequest.localDate)
            val error = result.exceptionOrNull()
            if(error != null){
                Timber.e("Failed to sync ${syncRequest.localDate} ${syncRequest.healthDataType} with error: $error")
                // An empty day is recorded as synced so it is not retried; any other error leaves
                // it unsynced, so the next call for this date tries again.
                if(error is NoRecordsFoundException){
                    syncBidRegistry.markSynced(syncRequest.healthDataType, syncRequest.localDate)
                }
            } else {
                // map runs only on success here and is used for its side effects; its returned
                // Result is discarded.
                result.map { syncStatus ->
                    Timber.i("Finished syncing ${syncRequest.localDate} ${syncRequest.healthDataType}!")
                    syncBidRegistry.markSynced(syncRequest.healthDataType, syncRequest.localDate)
                }
            }
        }
    }
}

/**
 * Same flow as syncBodySummary, for PHYSICAL_SUMMARY through the manager's syncPhysicalSummary.
 */
internal suspend fun syncPhysicalSummary(
    syncManager: RookSummaryManager,
    syncBidFetcher: SyncResultFetcher,
    syncBidRegistry: SyncRegistryWriter,
    date: LocalDate,
) {
    val syncRequest = syncBidFetcher.fetchSyncResult(HealthDataType.PHYSICAL_SUMMARY, date).getOrNull() ?: return
    when(syncRequest) {
        is HealthDataRequest.Synced ->
            Timber.i("${syncRequest.localDate} ${syncRequest.healthDataType} already synced")
        is HealthDataRequest.Unsynced -> {
            Timber.i("Syncing ${syncRequest.localDate} ${syncRequest.healthDataType}...")
            val result = syncManager.syncPhysicalSummary(syncRequest.localDate)
            val error = result.exceptionOrNull()
            if(error != null){
                Timber.e("Failed to sync ${syncRequest.localDate} ${syncRequest.healthDataType} with error: $error")
                // As with body summaries, only NoRecordsFoundException marks the day synced after
                // a failure.
                if(error is NoRecordsFoundException){
                    syncBidRegistry.markSynced(syncRequest.healthDataType, syncRequest.localDate)
                }
            } else {
                result.map { syncStatus ->
                    Timber.i("Finished syncing ${syncRequest.localDate} ${syncRequest.healthDataType}!")
                    syncBidRegistry.markSynced(syncRequest.healthDataType, syncRequest.localDate)
                }
            }
        }
    }
}

/**
 * Same flow for SLEEP_SUMMARY; each call makes at most one sync attempt and one registry write.
 */
internal suspend fun syncSleepSummary(
    syncManager: RookSummaryManager,
    syncBidFetcher: SyncResultFetcher,
    syncBidRegistry: SyncRegistryWriter,
    date: LocalDate,
) {
    val syncRequest = syncBidFetcher.fetchSyncResult(HealthDataType.SLEEP_SUMMARY, date).getOrNull() ?: return
    when(syncRequest) {
        is HealthDataRequest.Synced ->
            Timber.i("${syncRequest.localDate} ${syncRequest.healthDataType} already synced")
        is HealthDataRequest.Unsynced -> {
            Timber.i("Syncing ${syncRequest.localDate} ${syncRequest.healthDataType}...")
            val result = syncManager.syncSleepSummary(syncRequest.localDate)
            val error = result.exceptionOrNull()
            if(error != null){
                Timber.e("Failed to sync ${syncRequest.localDate} ${syncRequest.healthDataType} with error: $error")
                if(error is NoRecordsFoundException){
                    syncBidRegistry.markSynced(syncRequest.healthDataType, syncRequest.localDate)
                }
            } else {
                result.map { syncStatus ->
                    Timber.i("Finished syncing ${syncRequest.localDate} ${syncRequest.healthDataType}!")
                    syncBidRegistry.markSynced(syncRequest.healthDataType, syncRequest.localDate)
                }
            }
        }
    }
}
