/*
 * Grants or refuses access to SDK features by tracking one expiry instant per sync scope (users,
 * transmission, Health Connect, steps). getAuthorization fetches a JWT from the authorization
 * service, derives each scope's expiry with getTokenExpiry, and saves it in the session store; if
 * that fetch fails, it falls back to the stored instants. The ensure*Access methods check the
 * in-memory instant first, then the stored one, and finally a fresh remote authorization. Failures
 * come back as Result values or SDKNotAuthorizedException, while coroutine cancellation is always
 * rethrown.
 */
package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.exception.MissingConfigurationException
import com.taldevex.rook.sdk.domain.exception.SDKNotAuthorizedException
import java.net.UnknownHostException
import java.time.Instant
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * Holds the Context only to reach the shared PelleNex session store, so storage calls share
 * whatever store that singleton owns.
 */
class RookAuthorizer(val context: Context) {

    class Rook {
        /**
         * The Context of the first call builds the instance, and later calls return that same
         * object whatever Context they pass.
         */
        fun getInstance(context: Context): RookAuthorizer {
            // Locks on the Rook object, so two threads calling through the shared rook cannot both
            // see null and create two authorizers.
            synchronized(this) {
                if (instance == null) {
                    instance = RookAuthorizer(context)
                }
                return instance!!
            }
        }
    }

    companion object {
        /**
         * Volatile makes a completed assignment visible to threads reading instance outside the
         * lock.
         */
        @Volatile
        private var instance: RookAuthorizer? = null

        val rook = Rook()
    }

    internal fun getStorage(): SdkDataStore {
        return PelleNex.getInstance(context).rookSessionStore
    }

    /**
     * All four start at construction time, so Instant.now() is never before them afterwards, and
     * the first ensure*Access call always goes on to storage or the network.
     */
    var usersExpDate: Instant = Instant.now()
    var transmissionExpDate: Instant = Instant.now()
    var healthConnectExpDate: Instant = Instant.now()
    var stepsExpDate: Instant = Instant.now()

    /**
     * The block reads the environment from storage, so it fails with MissingConfigurationException
     * if no environment has been saved before get() runs it.
     */
    private val serviceProvider: SuspendableValue<AuthorizationApi> = SuspendableValue {
        val environment =
            getStorage().getEnvironment() ?: throw MissingConfigurationException()
        // A rook.server.url system property overrides every other choice; otherwise DebugFlags
        // wins over the sandbox environment.
        val baseUrl = System.getProperty("rook.server.url") ?: when {
            DebugFlags.enabled -> "https://api.sdk-dev.example/"
            environment == RookEnvironment.SANDBOX -> "https://api.sdk-sandbox.example/"
            else -> "https://api.sdk.example/"
        }

        // The logging interceptor is added as a network interceptor, so it sees requests as they
        // go on the wire.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(DefaultSettings.okHttpLoggingInterceptor)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

        retrofit.create(AuthorizationApi::class.java)
    }

    suspend fun getAuthorization(id: String): Result<AuthorizationDates> {
        return try {
            Timber.i("Fetching remote authorization...")
            val result = fetchRemoteAuthorization(id)
            // A failed Result and a success holding null both take the local fallback branch.
            if (result.getOrNull() != null) {
                val token = result.getOrNull()!!
                usersExpDate = getTokenExpiry(SyncScope.USERS, token)
                transmissionExpDate = getTokenExpiry(SyncScope.TRANSMISSION, token)
                healthConnectExpDate = getTokenExpiry(SyncScope.HEALTH_CONNECT, token)
                stepsExpDate = getTokenExpiry(SyncScope.STEPS, token)
                // Store expiration dates locally
                getStorage().saveSyncTimestamp(SyncScope.USERS, usersExpDate)
                // The in-memory fields are updated before storage, so they hold the new dates even
                // if a save throws and the outer catch turns the call into a failure.
                getStorage().saveSyncTimestamp(SyncScope.TRANSMISSION, transmissionExpDate)
                getStorage().saveSyncTimestamp(SyncScope.HEALTH_CONNECT, healthConnectExpDate)
                getStorage().saveSyncTimestamp(SyncScope.STEPS, stepsExpDate)
            } else {
                // Remote fetch failed, fall back to the local authorization
                Timber.w("Could not fetch remote authorization, switching to local storage...")
                // Each scope has its own stored timestamp, so a scope can hold a date from an
                // older fetch than the others.
                val localUsersExpDate = getStorage().getSyncTimestamp(SyncScope.USERS)
                val localCreateHealthConnectExpDate = getStorage().getSyncTimestamp(SyncScope.HEALTH_CONNECT)
                val localCreateTransmissionExpDate = getStorage().getSyncTimestamp(SyncScope.TRANSMISSION)
                val localCreateStepsExpDate = getStorage().getSyncTimestamp(SyncScope.STEPS)

                // Steps is not part of this check. For example, if users and Health Connect expire
                // tomorrow but transmission expired yesterday, the whole call fails; if only steps
                // has expired, the call still succeeds and the stale steps date is loaded.
                if (Instant.now().isBefore(localUsersExpDate)
                    && Instant.now().isBefore(localCreateHealthConnectExpDate)
                    && Instant.now().isBefore(localCreateTransmissionExpDate)
                ) {
                    // Local expiration dates are still valid
                    usersExpDate = localUsersExpDate
                    transmissionExpDate = localCreateTransmissionExpDate
                    healthConnectExpDate = localCreateHealthConnectExpDate
                    stepsExpDate = localCreateStepsExpDate

                    Timber.i("Found local authorization, usersExpDate: $usersExpDate")
                    Timber.i("Found local authorization, transmissionExpDate: $transmissionExpDate")
                    Timber.i("Found local authorization, healthConnectExpDate: $healthConnectExpDate")
                    Timber.i("Found local authorization, stepsExpDate: $stepsExpDate")
                    // Returns directly from inside try, so the remote success logging below is
                    // skipped.
                    return Result.success(AuthorizationDates(usersExpDate, transmissionExpDate, healthConnectExpDate, stepsExpDate))
                } else {
                    // If we are not before the expiration date, then we are not authorized
                    Timber.e("Could not find local authorization")
                    // On this path the in-memory fields keep their previous values.
                    return Result.failure(SDKNotAuthorizedException("You are not authorized to use this SDK"))
                }
            }

            Timber.i("Fetched remote authorization, usersExpDate: $usersExpDate")
            Timber.i("Fetched remote authorization, transmissionExpDate: $transmissionExpDate")
            Timber.i("Fetched remote authorization, healthConnectExpDate: $healthConnectExpDate")
            Timber.i("Fetched remote authorization, stepsExpDate: $stepsExpDate")
            Result.success(AuthorizationDates(usersExpDate, transmissionExpDate, healthConnectExpDate, stepsExpDate))
        } catch (e: UnknownHostException) {
            // A DNS failure during the storage steps is reported as a timeout, the same way
            // fetchRemoteAuthorization reports it.
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Rethrowing CancellationException keeps structured concurrency intact; wrapping it in
            // a Result would let a cancelled coroutine carry on.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun ensureUsersAccess(){
        // The fast path uses memory only, so repeated checks within the validity window make no
        // storage or network calls.
        if(Instant.now().isBefore(usersExpDate)) {
            return
        } else {
            // Check local storage
            val localUsersExpDate = getStorage().getSyncTimestamp(SyncScope.USERS)
            // A stored date from an earlier session can restore access without any network call.
            if(Instant.now().isBefore(localUsersExpDate)) {
                usersExpDate = localUsersExpDate
                return
            } else {
                // Get remote authorization
                val userId = getStorage().getUserId() ?: throw SDKNotAuthorizedException("You are not allowed to use the feature: users")
                // A successful remote fetch here also refreshes every scope and the store as a
                // side effect of getAuthorization; any failure reason is dropped and becomes the
                // generic not-allowed exception.
                val authorization = getAuthorization(userId).getOrNull()
                // This local val shadows the field, which is why the assignment below needs this.
                val usersExpDate = authorization?.users ?: throw SDKNotAuthorizedException("You are not allowed to use the feature: users")

                // A token can be fetched yet already expired for this scope, so the date is
                // checked again before it is accepted.
                if(Instant.now().isBefore(usersExpDate)){
                    this.usersExpDate = usersExpDate
                } else {
                    throw SDKNotAuthorizedException("You are not allowed to use the feature: users")
                }
            }
        }
    }

    /**
     * Follows the same three steps as ensureUsersAccess, using the steps scope and the steps field
     * of AuthorizationDates.
     */
    suspend fun ensureStepsAccess(){
        if(Instant.now().isBefore(stepsExpDate)) {
            return
        } else {
            // Check local storage
            val localStepsExpDate = getStorage().getSyncTimestamp(SyncScope.STEPS)
            if(Instant.now().isBefore(localStepsExpDate)) {
                stepsExpDate = localStepsExpDate
                return
            } else {
                // Get remote authorization
                val userId = getStorage().getUserId() ?: throw SDKNotAuthorizedException("You are not allowed to use the feature: extraction.steps")
                val authorization = getAuthorization(userId).getOrNull()
                val stepsExpDate = authorization?.steps ?: throw SDKNotAuthorizedException("You are not allowed to use the feature: extraction.steps")

                if(Instant.now().isBefore(stepsExpDate)){
                    this.stepsExpDate = stepsExpDate
                } else {
                    throw SDKNotAuthorizedException("You are not allowed to use the feature: extraction.steps")
                }
            }
        }
    }

    /**
     * Follows the same three steps as ensureUsersAccess, using the Health Connect scope, so Health
     * Connect access can be cut off while users access stays valid.
     */
    suspend fun ensureHealthConnectAccess(){
        if(Instant.now().isBefore(healthConnectExpDate)) {
            return
        } else {
            // Check local storage
            val localHealthConnectExpDate = getStorage().getSyncTimestamp(SyncScope.HEALTH_CONNECT)
            if(Instant.now().isBefore(localHealthConnectExpDate)) {
                healthConnectExpDate = localHealthConnectExpDate
                return
            } else {
                // Get remote authorization
                val userId = getStorage().getUserId() ?: throw SDKNotAuthorizedException("You are not allowed to use the feature: extraction.health_connect")
                val authorization = getAuthorization(userId).getOrNull()
                val healthConnectExpDate = authorization?.healthConnect ?: throw SDKNotAuthorizedException("You are not allowed to use the feature: extraction.health_connect")

                if(Instant.now().isBefore(healthConnectExpDate)){
                    this.healthConnectExpDate = healthConnectExpDate
                }else {
                    throw SDKNotAuthorizedException("You are not allowed to use the feature: extraction.health_connect")
                }
            }
        }
    }


    /**
     * Returns the decoded token only; storing the expiry dates is left to getAuthorization.
     */
    private suspend fun fetchRemoteAuthorization(id: String): Result<JsonWebToken> {
        return try {
            // Fetch the jwt
            val response = serviceProvider.get().fetchAuthorization(id)
            // A missing response body makes the !! throw, which the generic catch below turns into
            // a failed Result.
            val jwt = JwtDecoder.decodeJwt(response.body()!!.jwt)

            Result.success(jwt)
        } catch (timeout: UnknownHostException) {
            // UnknownHostException becomes a timeout failure, so callers see offline DNS errors
            // the same way as timeouts.
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (throwable: Exception) {
            // Every other exception, including HTTP and decoding errors, is returned as a failure
            // value, and only cancellation escapes.
            when (throwable) {
                is CancellationException -> throw throwable
                else -> Result.failure(throwable)
            }
        }
    }

}
