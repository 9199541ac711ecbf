/*
 * Decides whether a health data type is already synced for a date. It looks the pair up in a
 * HealthDataSource and wraps the answer as a Synced or Unsynced request.
 */
package pellenex

import com.taldevex.rook.sdk.domain.enums.HealthDataType

import java.time.LocalDate

internal class SyncResultFetcher(private val syncRegistryRepository: HealthDataSource) {
    suspend fun fetchSyncResult(
        healthDataType: HealthDataType,
        timestamp: LocalDate,
    ): Result<HealthDataRequest> {
        // A failed lookup is passed through. A non-null entry selects Synced, and null selects
        // Unsynced.
        syncRegistryRepository.getHealthData(healthDataType, timestamp)
            .onFailure {
                // The non-local return leaves fetchSyncResult, so onSuccess never runs after a
                // failure.
                return Result.failure(it)
            }
            .onSuccess {
                return if (it == null) {
                    Result.success(HealthDataRequest.Unsynced(healthDataType, timestamp))
                } else {
                    Result.success(HealthDataRequest.Synced(healthDataType, timestamp))
                }
            }
        return Result.success(HealthDataRequest.Unsynced(healthDataType, timestamp))
    }
}
