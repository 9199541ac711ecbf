package pellenex

import java.time.LocalDate

class OldSyncRegistryCleaner(
    private val syncRegistryRepository: HealthDataSource
) {
    /**
     * Removes data dated before today minus RETENTION_PERIOD and passes the repository Result
     * through unchanged.
     */
    suspend fun deleteOldRegistries(): Result<Unit> {
        val limitDate = LocalDate.now().minus(RETENTION_PERIOD)
        return syncRegistryRepository.deleteDataBefore(limitDate = limitDate)
    }
}
