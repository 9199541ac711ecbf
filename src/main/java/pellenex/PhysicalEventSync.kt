package pellenex

import com.taldevex.rook.sdk.RookEventManager
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate
import timber.log.Timber

/**
 * Syncs physical events for one date and records it in the sync registry. Failures other than
 * NoRecordsFoundException are only logged.
 */
internal suspend fun syncPhysicalEventsForDate(
    manager: RookEventManager,
    syncResultFetcher: SyncResultFetcher,
    syncRegistryWriter: SyncRegistryWriter,
    date: LocalDate,
) {
    // A failed fetch or a null result ends the call with nothing synced or logged.
    val target = syncResultFetcher.fetchSyncResult(HealthDataType.PHYSICAL_EVENT, date).getOrNull() ?: return

    // Today is judged by LocalDate.now() in the system default time zone.
    when (target) {
        is HealthDataRequest.Synced -> {
            // An already synced date is only synced again when the requested date is today
            if (date == LocalDate.now()) {
                manager.syncPhysicalEvents(target.localDate)
                    .onSuccess {
                        Timber.i("Finished syncing ${target.localDate} ${target.healthDataType}!")
                        syncRegistryWriter.markSynced(target.healthDataType, target.localDate)
                    }
                    .onFailure { throwable ->
                        Timber.e("Failed to sync ${target.localDate} ${target.healthDataType} with error: $throwable")
                        // This kind of failure still marks the date as synced
                        if (throwable is NoRecordsFoundException) {
                            syncRegistryWriter.markSynced(target.healthDataType, target.localDate)
                        }
                    }
            } else {
                Timber.i("${target.localDate} ${target.healthDataType} already synced")
            }
        }

        is HealthDataRequest.Unsynced -> {
            Timber.i("Syncing ${target.localDate} ${target.healthDataType}...")
            manager.syncPhysicalEvents(target.localDate)
                .onSuccess {
                    Timber.i("Finished syncing ${target.localDate} ${target.healthDataType}!")
                    // Only success or a non-retryable failure marks the date, so any other failure
                    // leaves it unmarked.
                    syncRegistryWriter.markSynced(target.healthDataType, target.localDate)
                }
                .onFailure { throwable ->
                    Timber.e("Failed to sync ${target.localDate} ${target.healthDataType} with error: $throwable")
                    // This kind of failure still marks the date as synced
                    if (throwable is NoRecordsFoundException) {
                        syncRegistryWriter.markSynced(target.healthDataType, target.localDate)
                    }
                }
        }
    }
}
