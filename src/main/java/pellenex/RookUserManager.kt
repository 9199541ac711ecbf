/*
 * Registers, deletes and restores a user on the ROOK user service for two sources, "Health
 * Connect" and "Android", and keeps the local session store in step with the server.
 * deleteRookUser, clearLocalUserId, restoreLocalUserId and registerRookUser return a Result. In
 * them, UnknownHostException becomes a timeout failure, CancellationException is rethrown so
 * coroutine cancellation still propagates, and other exceptions become failures. Server calls
 * authenticate with a key from getRookUserId, so the store must already hold a user id and SDK
 * version. Registration and restore finish by starting extraction for both sources.
 */
package pellenex

import android.content.Context
import com.taldevex.rook.sdk.data.server.model.CreateRookUserSvModel
import com.taldevex.rook.sdk.data.server.model.DeleteUserFromRookSvModel
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotDeletedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotRegisteredException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

internal class RookUserManager(
    private val context: Context,
    private val rookUsersApiService: UserService,
    private val dataSourceStatus: DataExtractionClient
) {

    suspend fun deleteRookUser(userId: String): Result<Unit> {
        return try {
            // If this throws, the catch blocks return a failure before either delete request is
            // sent.
            RookAuthorizer.rook.getInstance(context).ensureUsersAccess()
            val hcUser = DeleteUserFromRookSvModel("Health Connect")
            val androidUser = DeleteUserFromRookSvModel("Android")

            // One delete per source. getRookUserId runs for each request and throws
            // SDKNotInitializedException, returned as a failure, when the store lacks its values.
            val hcResponse = rookUsersApiService.deleteUser(
                getRookUserId(),
                "application/json",
                userId,
                hcUser
            )

            val androidResponse = rookUsersApiService.deleteUser(
                getRookUserId(),
                "application/json",
                userId,
                androidUser
            )

            // Both sources must return 200. In that case the method returns the Result of
            // clearLocalUserId, so a local clearing failure still reaches the caller.
            if (hcResponse.code() == 200 && androidResponse.code() == 200) {
                Timber.i("User: $userId was disabled in ROOK servers")
                // Delete the local userID
                clearLocalUserId().onSuccess {
                    Timber.i("Local userID: $userId was deleted")
                }
            } else {
                val hcErrorBody = hcResponse.errorBody()?.string()
                val androidErrorBody = androidResponse.errorBody()?.string()

                // A missing or undecodable body counts as false. For example, 200 from Health
                // Connect and an error from Android gives a null Health Connect error body, so
                // rookError1 is false and the call fails.
                val rookError1 = decodeErrorBody(hcErrorBody)?.isError() ?: false
                val rookError2 = decodeErrorBody(androidErrorBody)?.isError() ?: false
                if (rookError1 && rookError2) {
                    Timber.i("User: $userId was already disabled in ROOK servers")
                    clearLocalUserId().onSuccess {
                        Timber.i("Local userID: $userId was deleted")
                    }
                } else {
                    // The map is keyed by status code. If both responses return 500, mapOf keeps
                    // only the Android entry, because the later pair wins.
                    val error = ResponseErrorFormatter.formatErrorMap(
                        mapOf(
                            hcResponse.code() to hcErrorBody,
                            androidResponse.code() to androidErrorBody
                        )
                    )

                    Result.failure(UserNotDeletedException(error))
                }
            }
        } catch (e: UnknownHostException) {
            // No network connection is reported as a timeout
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            // Cancellation must not be turned into an ordinary failure, or the coroutine would
            // keep running as if nothing happened.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun clearLocalUserId(): Result<Unit> {
        return try {
            // Clearing means calling initialize() on the store. Success is reported whenever that
            // call does not throw.
            getLocalUserStore().initialize()
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun restoreLocalUserId(): Result<Unit> {
        return try {
            val userId = getLocalUserStore().getDeviceId()

            // A missing id is a failure, and no extraction is started.
            if (userId == null) {
                Timber.i("Local userID not found, call RookConfigurationManager.updateUserID()")
                return Result.failure(UserNotInitializedException())
            } else {
                Timber.i("Local userID: $userId found, restoring...")
                // Health Connect starts first. If it throws, Android is not started and a failure
                // is returned.
                dataSourceStatus.startExtraction(
                    userId,
                    DeviceDataSourceType.HEALTH_CONNECT
                )
                dataSourceStatus.startExtraction(
                    userId,
                    DeviceDataSourceType.ANDROID
                )
                Timber.i("Restored local userID, a call to RookConfigurationManager.updateUserID() is NOT required")
            }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * The store is looked up through PelleNex on every call, not cached here.
     */
    fun getLocalUserStore() = PelleNex.getInstance(context).rookSessionStore

    suspend fun registerRookUser(userId: String, forceAction: Boolean = false): Result<RegistrationStatus> {
        return try {
            val localUserId = getLocalUserStore().getDeviceId()

            // The stored id may be null, and null never equals the non-null userId, so
            // registration then proceeds.
            if (localUserId == userId && !forceAction) {
                Timber.i("The stored local userID is equal to the provided userID, no need to register")
                return Result.success(RegistrationStatus.ALREADY_REGISTERED)
            } else {
                // Delete the local userID
                clearLocalUserId()

                val hcUser = CreateRookUserSvModel(userId, "Health Connect")
                val androidUser = CreateRookUserSvModel(userId, "Android")
                val hcResponse = rookUsersApiService.createUser(
                    getRookUserId(),
                    "application/json",
                    hcUser
                )
                val androidResponse = rookUsersApiService.createUser(
                    getRookUserId(),
                    "application/json",
                    androidUser
                )
                // 409 counts as success alongside 201. For example, Health Connect 201 with
                // Android 409 registers the user, while Health Connect 201 with Android 500 fails
                // and leaves no local id stored.
                if ((hcResponse.code() == 201 || hcResponse.code() == 409) &&
                    (androidResponse.code() == 201 || androidResponse.code() == 409)
                ) {
                    Timber.i("User: $userId was registered successfully")

                    // The id is stored before extraction starts. If startExtraction then throws,
                    // the id stays stored but a failure is returned.
                    getLocalUserStore().storeUserId(userId)

                    dataSourceStatus.startExtraction(
                        userId,
                        DeviceDataSourceType.HEALTH_CONNECT
                    )
                    dataSourceStatus.startExtraction(
                        userId,
                        DeviceDataSourceType.ANDROID
                    )
                    Timber.i("Local userID was updated to: $userId")
                    return Result.success(RegistrationStatus.REGISTERED)
                }

                val error = ResponseErrorFormatter.formatResponseErrors(hcResponse, androidResponse)
                return Result.failure(UserNotRegisteredException(error))
            }
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Missing values throw here instead of returning a Result. The try blocks in the callers turn
     * the exception into a failure.
     */
    suspend fun getRookUserId(): String {
        val retrievedUserId = getLocalUserStore().getUserId() ?: throw SDKNotInitializedException()
        val sdkVersion = getLocalUserStore().getSdkVersion() ?: throw SDKNotInitializedException()
        return ApiKeyBuilder.build(retrievedUserId, sdkVersion)
    }

}
