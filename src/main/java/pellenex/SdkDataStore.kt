/*
 * Declares the SDK's persisted state as suspend calls: setup, configuration, the stored user ID,
 * device ID, environment, the enabled flag, the SDK version and the sync time for each scope.
 */
package pellenex

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import java.time.Instant

internal interface SdkDataStore {
    suspend fun initialize()
    suspend fun configure(configuration: RookConfiguration)
    suspend fun storeUserId(userId: String)
    suspend fun getUserId(): String?
    suspend fun getDeviceId(): String?
    suspend fun getEnvironment(): RookEnvironment?
    suspend fun isEnabled(): Boolean
    suspend fun getSdkVersion(): String?
    suspend fun saveSyncTimestamp(category: SyncScope, timestamp: Instant)
    /**
     * Returns a non-null Instant, so implementations must supply a value even for a scope that was
     * never saved.
     */
    suspend fun getSyncTimestamp(category: SyncScope): Instant
}
