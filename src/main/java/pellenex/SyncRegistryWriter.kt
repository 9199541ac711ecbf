/*
 * Records that a health data type was synced for a date by inserting a SyncRegistry, and returns
 * the insert's Result unchanged.
 */
package pellenex

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.time.LocalDate

internal class SyncRegistryWriter(
    private val syncRegistryRepository: HealthDataSource
) {
    suspend fun markSynced(type: HealthDataType, date: LocalDate): Result<Unit> {
        val syncRegistry = SyncRegistry(type, date)
        return syncRegistryRepository.insertHealthData(syncRegistry)
    }
}
