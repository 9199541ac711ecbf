/*
 * Registers the device by reading four stored settings, building an API client from them and
 * starting an Android data extraction, with the outcome reported as a Result. Missing settings
 * fail early with no network call. An unknown host becomes a timeout failure, and cancellation is
 * rethrown so the coroutine can stop.
 */
package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.exception.MissingConfigurationException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal object DeviceRegistrar {
    suspend fun registerDevice(context: Context): Result<Unit> {
        return try {
            val pelleNex = PelleNex.getInstance(context)
            val dataStore = pelleNex.rookSessionStore
            
            val userId = dataStore.getUserId()
            val sdkVersion = dataStore.getSdkVersion()
            val environment = dataStore.getEnvironment()
            val deviceId = dataStore.getDeviceId()

            // If any of the four stored values is null, registration ends here with
            // MissingConfigurationException.
            if (userId == null || sdkVersion == null || environment == null || deviceId == null) {
                return Result.failure(MissingConfigurationException())
            }

            // The environment selects the base URL, and the auth token is built from the user ID
            // and SDK version.
            val baseUrl = ApiBaseUrlProvider.getBaseUrl(environment)
            val authToken = ApiKeyBuilder.build(userId, sdkVersion)
            val client = DataExtractionClient.create(baseUrl, authToken)

            client.startExtraction(deviceId, DeviceDataSourceType.ANDROID)
            Result.success(Unit)
        } catch (e: Exception) {
            when (e) {
                is UnknownHostException -> Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
                is CancellationException -> throw e // Always rethrow cancellation
                else -> Result.failure(e)
            }
        }
    }
}
