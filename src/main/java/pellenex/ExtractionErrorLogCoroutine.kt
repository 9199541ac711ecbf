/*
 * Sends one error-level log entry to the Elastic client's service when extraction of a data type
 * fails for a date. The entry carries the date's start-of-day instant, the type's lookupKey and a
 * clipped error message.
 */
package pellenex

import com.taldevex.rook.sdk.internal.elastic.model.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import com.taldevex.rook.sdk.internal.elastic.model.SdkSvModel

import java.time.LocalDate

internal class ExtractionErrorLogCoroutine(
    private val repository: ElasticSearchClient,
    private val date: LocalDate,
    private val source: DataEventType,
    private val error: Throwable
) {

    /**
     * Builds the log model and posts it in a single suspend call. Nothing here catches a failure
     * from postLog.
     */
    suspend fun log() {
        repository.service.postLog(
            ElasticLogSvModel(
                sdkSvModel = SdkSvModel(),
                deviceInfoSvModel = DeviceInfoSvModel(),
                elasticLogInfoSvModel = ElasticLogInfoSvModel(
                    level = "error",
                    dataDatetime = date.toStartOfDayInstant().formatRookInstant(),
                    action = "extraction",
                    dataType = source.lookupKey,
                    // Keeps at most the first 151 characters of the message
                    extra = error.message
                        ?.let { it.substring(startIndex = 0, endIndex = 151.coerceAtMost(it.length)) }
                        ?: "Unknown error",
                )
            )
        )
    }
}
