package pellenex

import com.taldevex.rook.sdk.data.server.model.CreateRookUserSvModel
import com.taldevex.rook.sdk.data.server.model.DeleteUserFromRookSvModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface UserService {

  /**
   * API call to create a user
   *
   * @param authorization Authorization header value
   * @param contentType Content-Type header value
   * @param body Request body with the user information
   * @return Response
   */
  @POST("api/v1/create-user")
  suspend fun createUser(
    @Header("Authorization") authorization: String,
    @Header("Content-Type") contentType: String,
    @Body body: CreateRookUserSvModel
  ): Response<Void>

  /**
   * Revokes the user's data-source authorization. The user ID goes in the path and a body is sent
   * too. Returns Response<Void>, so callers can only read the status.
   */
  @POST("api/v1/user_id/{user_id}/data_sources/revoke_auth")
  suspend fun deleteUser(
    @Header("Authorization") authorization: String,
    @Header("Content-Type") contentType: String,
    @Path("user_id") userID: String,
    @Body body: DeleteUserFromRookSvModel
  ): Response<Void>
}
