/*
 * Sends a data source type to the development store using three values read from the session
 * store, and returns the outcome as a Result. Missing values and thrown exceptions become
 * failures, except cancellation.
 */
package pellenex

import com.taldevex.rook.sdk.domain.enums.DataSourceType
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class DataSourceSyncer {
    /**
     * Sends the user's data source to Rook.
     * @param dataSourceType - The data source to send.
     *
     * @return `Result Unit` if success. Or an error.
     */
    suspend fun sync(dataSourceType: DataSourceType): Result<Unit> = try {
        val clientUUID = PelleNex.requireInstance().rookSessionStore.getUserId()
        val secretKey = PelleNex.requireInstance().rookSessionStore.getSdkVersion()
        val userId = PelleNex.requireInstance().rookSessionStore.getDeviceId()
        // Either of the first two values being null counts as an uninitialized SDK, and that check
        // wins even when the third value is also null.
        if (clientUUID == null || secretKey == null) {
            Result.failure(SDKNotInitializedException())
        } else if (userId == null) {
            Result.failure(UserNotInitializedException())
        } else {
            PelleNex.requireInstance().developmentStore.get()
                .saveDataSource(ApiKeyBuilder.build(clientUUID, secretKey), userId, dataSourceType)
        }
    } catch (e: UnknownHostException) {
        // A host lookup failure is reported as a timeout exception instead of the raw
        // UnknownHostException.
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (ex: Exception) {
        // Cancellation is rethrown so the calling coroutine still cancels instead of receiving a
        // failed Result.
        if (ex is CancellationException) {
            throw ex
        } else {
            Result.failure(ex)
        }
    }
}
