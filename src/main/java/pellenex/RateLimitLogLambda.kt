/*
 * Sends one warn-level "rate_limit_exceeded" entry to the Elastic log service, naming every health
 * data type in the given set. Each invoke builds fresh SDK and device models and posts them
 * through the client's service.
 */
package pellenex

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.internal.elastic.model.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import com.taldevex.rook.sdk.internal.elastic.model.SdkSvModel

internal class RateLimitLogLambda(
    val logContext: ElasticSearchClient,
    val dataTypes: Set<HealthDataType>,
) {
    suspend operator fun invoke() {
        val serviceInfo = logContext.service

        // The message uses joinToString's default ", " separator in set order, so {SLEEP_SUMMARY,
        // BODY_SUMMARY} gives "Rate limit exceeded for data types: [SLEEP_SUMMARY, BODY_SUMMARY]",
        // and an empty set gives "...: []".
        ElasticLogApi.postLog(
            service = serviceInfo,
            logModel = ElasticLogSvModel(
                sdkSvModel = SdkSvModel(),
                deviceInfoSvModel = DeviceInfoSvModel(),
                elasticLogInfoSvModel = ElasticLogInfoSvModel(
                    "warn",
                    null,
                    "rate_limit_exceeded",
                    null,
                    dataTypes.joinToString(prefix = "Rate limit exceeded for data types: [", postfix = "]"),
                ),
            )
        )
    }
}
