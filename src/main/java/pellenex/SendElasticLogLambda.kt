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
   * Sends one info-level log. The timestamp is formatted as UTC and lookupKey becomes the data type.
   * Errors from postLog propagate to the caller.
   */
  suspend fun send() {
    client.service.postLog(
      elasticLogSvModel = ElasticLogSvModel(
        sdkSvModel = SdkSvModel(),
        deviceInfoSvModel = DeviceInfoSvModel(),
        elasticLogInfoSvModel = ElasticLogInfoSvModel(
          level = "info",
          dataDatetime = timestamp.toUtcZonedDateTime().formatRookDateTime(),
          action = "send",
          dataType = this.elasticInfo.lookupKey,
          extra = null
        )
      )
    )
  }
}
