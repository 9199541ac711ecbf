/*
 * Fetches the data sources for a user through the uploader held in PelleNex's development store
 * and returns them in a Result. It first reads the user ID, SDK version and device ID from the
 * session store, then fails early when any of them is missing. Otherwise it builds an API key from
 * the user ID and version for the request, and wraps any thrown error in a failure except
 * coroutine cancellation.
 */
package pellenex

import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import com.taldevex.rook.sdk.domain.model.DataSource
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class DataSourceLoader {
    
    suspend fun fetchDataSources(ownerId: String?): Result<List<DataSource>> {
        return try {
            val userId = PelleNex.requireInstance().rookSessionStore.getUserId()
            val version = PelleNex.requireInstance().rookSessionStore.getSdkVersion()
            val deviceId = PelleNex.requireInstance().rookSessionStore.getDeviceId()
            
            // A missing user ID or SDK version is reported as SDK not initialized, and this check
            // runs first, so a missing device ID alone is reported as user not initialized.
            if (userId == null || version == null) {
                Result.failure(SDKNotInitializedException())
            } else if (deviceId == null) {
                Result.failure(UserNotInitializedException())
            } else {
                val dataUploader = PelleNex.requireInstance().developmentStore.get()
                dataUploader.getDataSources(
                    apiKey = ApiKeyBuilder.build(userId, version),
                    userId = userId,
                    clientId = deviceId,
                    sessionId = ownerId
                )
            }
        } catch (e: UnknownHostException) {
            // A host that cannot be resolved is turned into a timeout failure that carries the
            // original message.
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of ending with a failure
            // Result.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
