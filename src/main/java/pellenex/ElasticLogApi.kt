/*
 * Retrofit interface that posts one SDK log as the request body. The companion named Rook forwards
 * the same call to whichever service instance it is given.
 */
package pellenex

import com.taldevex.rook.sdk.internal.elastic.model.ElasticLogSvModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The SDK's log endpoint: one ElasticLogSvModel per request.
 */
internal interface ElasticLogApi {
    @POST("api/v1/sdk-logs")
    suspend fun postLog(@Body elasticLogSvModel: ElasticLogSvModel)

    companion object Rook {
        suspend fun postLog(service: ElasticLogApi, logModel: ElasticLogSvModel) {
            service.postLog(logModel)
        }
    }
}
