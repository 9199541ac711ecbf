/*
 * Retrofit endpoint that PATCHes a user's data-source status. The caller passes the Authorization
 * and Content-Type headers on each call. Because the result is Response<Void>, HTTP error codes do
 * not throw, so callers must check isSuccessful themselves.
 */
package pellenex

import com.taldevex.rook.sdk.internal.datasource.DataSourceStatusSvModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

internal interface DataSourceStatusApi {
    @PATCH("api/v1/user_id/{user_id}/change-status")
    suspend fun changeStatus(
        @Header("Authorization") authorizationHeader: String,
        @Header("Content-Type") contentType: String,
        @Path("user_id") userId: String,
        @Body dataSourcesStatus: DataSourceStatusSvModel
    ): Response<Void>
}
