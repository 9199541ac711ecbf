/*
 * Starts a Health Connect data extraction from values held in the session store, reporting the
 * outcome as a Result so that ordinary failures are returned rather than thrown.
 */
package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.exception.MissingConfigurationException
import java.util.concurrent.CancellationException
import java.net.UnknownHostException

/**
 * Requests a Health Connect data extraction using the stored configuration.
 * A missing value gives [MissingConfigurationException]; an unreachable host
 * is reported as a timeout.
 */
suspend fun syncHealthConnect(context: Context): Result<Unit> {
    return try {
        val store = PelleNex.getInstance(context).rookSessionStore
        val userId = store.getUserId()
        val sdkVersion = store.getSdkVersion()
        val environment = store.getEnvironment()
        val deviceId = store.getDeviceId()

        // All four stored values are required, and any null returns early before a URL, key or
        // client is built.
        if (userId == null || sdkVersion == null || environment == null || deviceId == null) {
            return Result.failure(MissingConfigurationException())
        }

        val baseUrl = ApiBaseUrlProvider.getBaseUrl(environment)
        val apiKey = ApiKeyBuilder.build(userId, sdkVersion)

        // The success line is reached only when startExtraction returns without throwing.
        DataExtractionClient.create(baseUrl, apiKey)
            .startExtraction(deviceId, DeviceDataSourceType.HEALTH_CONNECT)

        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        // Coroutine cancellation is rethrown so it still propagates and is not turned into a
        // failure Result.
        if (e is CancellationException) {
            throw e
        }
        Result.failure(e)
    }
}
