package pellenex

import java.time.LocalDate
import java.time.Period

// Sync registries are kept for the 30 days the sync worker looks back over.
private val RETENTION_PERIOD = Period.ofDays(30)

class OldSyncRegistryCleaner(
    private val syncRegistryRepository: HealthDataSource
) {
    /**
     * Removes data dated before today minus RETENTION_PERIOD and passes the repository Result
     * through unchanged.
     */
    suspend fun deleteOldRegistries(): Result<Unit> {
        val limitDate = LocalDate.now().minus(RETENTION_PERIOD)
        return syncRegistryRepository.deleteDataBefore(date = limitDate)
    }
}
