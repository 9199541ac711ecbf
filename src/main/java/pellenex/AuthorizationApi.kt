/*
 * Retrofit interface whose suspending call requests the auth endpoint with a client UUID as a
 * query parameter.
 */
package pellenex

import com.taldevex.rook.sdk.internal.authtorization.AuthorizationSvModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AuthorizationApi {

    @GET("auth")
    suspend fun fetchAuthorization(
        @Query("client_uuid") clientUUID: String
    ): Response<AuthorizationSvModel>

}
