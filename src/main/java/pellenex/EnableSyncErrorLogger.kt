/*
 * Builds a coroutine block that first flushes the client's queue and then posts one error-level
 * log entry for a failed attempt to enable background sync in the given mode. The entry carries
 * SDK and device info and the current time.
 */
package pellenex

import com.taldevex.rook.sdk.internal.elastic.model.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import com.taldevex.rook.sdk.internal.elastic.model.SdkSvModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant

internal fun enableSyncErrorLogger(
    repository: ElasticSearchClient,
    mode: UploadMode,
    error: Throwable
): suspend CoroutineScope.() -> Unit = {
    repository.flushQueue()
    val apiService = repository.service
    val sdkInfo = SdkSvModel()
    val deviceInfo = DeviceInfoSvModel()
    val timestamp = Instant.now().formatRookInstant()
    val message = error.message
    // The error text is cut to at most 151 characters
    val details = if (message == null) {
        "Unknown error"
    } else {
        // A 40-character message gives substring(0, 40) and is kept whole; a 500-character one
        // keeps its first 151. The text then reads "Error enabling <mode name>: <details>".
        message.substring(0, 151.coerceAtMost(message.length))
    }
    ElasticLogSvModel(
        sdkSvModel = sdkInfo,
        deviceInfoSvModel = deviceInfo,
        elasticLogInfoSvModel = ElasticLogInfoSvModel(
            "error",
            timestamp,
            "process_enable_background_sync",
            "other",
            "Error enabling " + mode.name + ": " + details
        )
    ).also {
        apiService.postLog(it)
    }
}
