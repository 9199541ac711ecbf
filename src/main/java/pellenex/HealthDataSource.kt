/*
 * Declares storage of sync registries per health data type and date, with deletion of everything
 * or of entries before a date. Callers check each returned Result for success or failure.
 */
package pellenex

import com.taldevex.rook.sdk.domain.enums.HealthDataType

import java.time.LocalDate

/**
 * Each operation reports its outcome as a kotlin Result.
 */
interface HealthDataSource {

    /**
     * Fetches stored data of one type for a single date.
     */
    suspend fun getHealthData(
            type: HealthDataType,
            date: LocalDate
    ): Result<SyncRegistry?>

    suspend fun insertHealthData(
            syncRegistry: SyncRegistry
    ): Result<Unit>

    suspend fun deleteAllData(): Result<Unit>

    suspend fun deleteDataBefore(
            date: LocalDate
    ): Result<Unit>
}
