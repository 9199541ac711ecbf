/*
 * Records that step tracking was disabled by sending one fixed info-level entry, built from
 * default SDK and device models, through the Elasticsearch client's service.
 */
package pellenex

import com.taldevex.rook.sdk.internal.elastic.model.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import com.taldevex.rook.sdk.internal.elastic.model.SdkSvModel

internal class StepsDisableLogLambda(
    val repository: ElasticSearchClient,
) {

    // Flushes pending work first, then posts an "info" log for the "disable_steps" action
    suspend operator fun invoke() {
        // Awaited before the new entry is built, so the flush finishes first.
        repository.flushQueue()
        val logModel = ElasticLogSvModel(
            sdkSvModel = SdkSvModel(),
            deviceInfoSvModel = DeviceInfoSvModel(),
            elasticLogInfoSvModel = ElasticLogInfoSvModel("info", null, "disable_steps", null, null)
        )
        // Nothing is caught here, so an exception from flushing or posting reaches the caller.
        ElasticLogApi.Rook.postLog(repository.service, logModel)
    }
}
