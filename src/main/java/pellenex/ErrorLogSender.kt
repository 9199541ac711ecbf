/*
 * Posts one error-level log entry through the Elastic service, tagged with the event type's lookup
 * key and the timestamp formatted as UTC time.
 */
package pellenex

import com.taldevex.rook.sdk.internal.elastic.model.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import com.taldevex.rook.sdk.internal.elastic.model.SdkSvModel

import kotlin.math.min

internal class ErrorLogSender(
    private val client: ElasticSearchClient,
    private val timestamp: Long,
    private val source: DataEventType,
    private val errorMessage: String?
) {

    suspend fun send() {
        val service = client.service
        val sdkEntry = SdkSvModel()
        val deviceInfo = DeviceInfoSvModel()
        val time = timestamp.toUtcZonedDateTime().formatRookDateTime()
        val event = source.lookupKey
        // Keeps at most 151 characters: a 400-character message becomes its first 151, a shorter
        // one stays whole, and null becomes "Unknown error".
        val message = errorMessage?.substring(0, min(150 + 1, errorMessage.length))
            ?: "Unknown error"

        service.postLog(
            elasticLogSvModel = ElasticLogSvModel(
                sdkSvModel = sdkEntry,
                deviceInfoSvModel = deviceInfo,
                elasticLogInfoSvModel = ElasticLogInfoSvModel(
                    level = "error",
                    dataDatetime = time,
                    action = "send",
                    dataType = event,
                    extra = message
                )
            )
        )
    }
}
