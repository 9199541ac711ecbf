/*
 * Retrofit declarations for two suspending HTTP calls about a user's data sources. Each returns
 * the raw Response, so callers must check the status themselves.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.ConnectionsPageSvModel
import com.taldevex.rook.sdk.data.server.model.RevokeDataSourceSvModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface DataSourcesApi {
    /**
     * Posts the revoke body for one user. Response<Void> carries only the status and headers, with
     * no parsed body.
     */
    @POST("api/v1/user_id/{user_id}/data_sources/revoke_auth")
    suspend fun revokeDataSource(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Path("user_id") userId: String,
        @Body revokeDataSourceSvModel: RevokeDataSourceSvModel
    ):  Response<Void>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path in the base
     * URL. A null redirectUrl leaves the query parameter out.
     */
    @GET("/api/v1/client_uuid/{client_uuid}/user_id/{user_id}/data_sources/authorizers")
    suspend fun getAuthorizers(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Path("user_id") userId: String,
        @Path("client_uuid") clientUuid: String,
        @Query("redirect_url") redirectUrl: String?
    ):  Response<ConnectionsPageSvModel>

}
