package pellenex

import com.taldevex.rook.sdk.internal.elastic.model.DeviceInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogInfoSvModel
import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import com.taldevex.rook.sdk.internal.elastic.model.SdkSvModel

internal class SendElasticLogLambda(
  private val client: ElasticSearchClient,
  private val timestamp: Long,
  private val elasticInfo: DataEventType
) {
  /**
   * Sends one info-level log. The timestamp is formatted as UTC and lookupKey becomes the action
   * description. Errors from sendLog propagate to the caller.
   */
  suspend fun send() {
    client.logService.sendLog(
      elasticLogSvModel = ElasticLogSvModel(
        sdk = SdkSvModel(),
        deviceinfo = DeviceInfoSvModel(),
        loginfo = ElasticLogInfoSvModel(
          logType = "info",
          timestamp = timestamp.toUtcZonedDateTime().formatRookDateTime(),
          actionTriggered = "send",
          actionDescription = this.elasticInfo.lookupKey
        )
      )
    )
  }
}
