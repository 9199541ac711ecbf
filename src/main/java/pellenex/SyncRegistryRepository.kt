/*
 * Adapts SyncRegistryDao to HealthDataSource. It converts HealthDataType to its enum name and
 * LocalDate to an epoch day, and wraps each outcome in a Result. Coroutine cancellation is
 * rethrown, and other exceptions become failures.
 */
package pellenex

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.net.UnknownHostException
import java.time.LocalDate
import java.util.concurrent.CancellationException

class SyncRegistryRepository(private val syncRegistryDao: SyncRegistryDao) : HealthDataSource {

    override suspend fun getHealthData(type: HealthDataType, date: LocalDate): Result<SyncRegistry?> {
        return try {
            // Records are keyed by the enum name and the epoch day.
            val syncRecord = syncRegistryDao.getSyncRecord(type.name, date.toEpochDay())
            // A missing record gives success(null). A stored dataType that is not a HealthDataType
            // name makes valueOf throw, and the catch below turns that into a failure.
            val syncRegistry = syncRecord?.run {
                SyncRegistry(
                    HealthDataType.valueOf(dataType),
                    LocalDate.ofEpochDay(this.date)
                )
            }
            Result.success(syncRegistry)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun insertHealthData(syncRegistry: SyncRegistry): Result<Unit> {
        // The conversion happens before the try, so an exception from toSyncRecord propagates
        // instead of becoming a failure.
        val syncRecord = syncRegistry.toSyncRecord()
        return try {
            syncRegistryDao.insertSyncRecord(syncRecord)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteDataBefore(date: LocalDate): Result<Unit> {
        return try {
            syncRegistryDao.deleteBefore(date.toEpochDay())
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteAllData(): Result<Unit> {
        return try {
            syncRegistryDao.deleteAll()
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
