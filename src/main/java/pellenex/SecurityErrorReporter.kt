/*
 * Sends one error-level log entry through the Elastic Search client for a security exception, with
 * default SDK and device info models and the action health_connect_security.
 */
package pellenex

import com.taldevex.rook.sdk.internal.elastic.model.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import com.taldevex.rook.sdk.internal.elastic.model.SdkSvModel

internal class SecurityErrorReporter(
    private val service: ElasticSearchClient,
    private val exception: SecurityException
) {
    suspend fun report() {
        service.log(
            ElasticLogSvModel(
                sdkSvModel = SdkSvModel(),
                deviceInfoSvModel = DeviceInfoSvModel(),
                elasticLogInfoSvModel = ElasticLogInfoSvModel(
                    level = "error",
                    null,
                    action = "health_connect_security",
                    null,
                    extra = exception.message?.take(301) ?: "Unknown error"
                )
            )
        )
    }
}
