/*
 * Posts one log entry, built from the strings "info" and "enable_steps" with default SDK and
 * device models, through the owner's service. The owner is first asked to flush its queue.
 */
package pellenex

import com.taldevex.rook.sdk.internal.elastic.model.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import com.taldevex.rook.sdk.internal.elastic.model.SdkSvModel

internal class EnableStepsLogTask(
    private val owner: ElasticSearchClient
) {
    suspend fun run() {
        owner.flushQueue()

        val service = owner.service

        val sdkSvModel = SdkSvModel()
        val deviceInfoSvModel = DeviceInfoSvModel()
        val elasticLogInfoSvModel = ElasticLogInfoSvModel("info", null, "enable_steps", null, null)

        // The leading fields of the log model keep their defaults
        val elasticLogModel = ElasticLogSvModel(
            sdkSvModel = sdkSvModel,
            deviceInfoSvModel = deviceInfoSvModel,
            elasticLogInfoSvModel = elasticLogInfoSvModel
        )

        // Nothing here catches errors, so a failure in flushQueue or postLog reaches the caller of
        // run. If flushQueue throws, this entry is never posted.
        ElasticLogApi.postLog(service, elasticLogModel)
    }
}
