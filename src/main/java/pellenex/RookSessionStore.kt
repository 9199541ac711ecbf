/*
 * Keeps SDK session values in a string-preference table under fixed keys, and sync timestamps in
 * an authorization table keyed by scope name. Each write and most reads also copy the value into
 * companion fields, which Session exposes read-only, so they show the latest call on any instance.
 * configure must run before the client UUID, secret key or environment rows exist.
 */
package pellenex

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import java.time.Instant

class RookSessionStore(
    private val authorizationDao: AuthorizationDao,
    private val stringPreferenceDao: StringPreferenceDao
) : SdkDataStore {

    companion object {
        private const val KEY_CLIENT_UUID = "CLIENT_UUID"
        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_ENVIRONMENT = "ROOK_ENVIRONMENT"
        private const val KEY_SECRET_KEY = "SECRET_KEY"

        /**
         * These are shared by every instance and stay null until a store, configure or read call
         * sets them.
         */
        private var clientUuid: String? = null
        private var userId: String? = null
        private var environment: RookEnvironment? = null
    }

    object Session {
        val clientUuid get() = RookSessionStore.clientUuid
        val userId get() = RookSessionStore.userId
        val environment get() = RookSessionStore.environment
    }

    override suspend fun storeUserId(userId: String) {
        RookSessionStore.userId = userId
        stringPreferenceDao.insertAll(
            StringPreferenceDbModel(
                identifier = KEY_USER_ID,
                value = userId
            )
        )
    }

    /**
     * Clears the cached user id and deletes the stored user-id row, so isEnabled then returns
     * true.
     */
    override suspend fun initialize() {
        userId = null
        stringPreferenceDao.deleteByOwnerId(KEY_USER_ID)
    }

    // True when no user id is stored.
    override suspend fun isEnabled() = stringPreferenceDao.findByKey(KEY_USER_ID)?.value.let { storedUserId ->
        userId = storedUserId
        // A missing row also resets the cached userId to null.
        storedUserId == null
    }

    /**
     * Reads the same user-id row as isEnabled and caches it.
     */
    override suspend fun getDeviceId() = stringPreferenceDao.findByKey(KEY_USER_ID)?.value.also {
        userId = it
    }

    override suspend fun getSdkVersion() = stringPreferenceDao.findByKey(KEY_SECRET_KEY)?.value

    /**
     * Reads the client UUID row and refreshes the cached clientUuid.
     */
    override suspend fun getUserId() = stringPreferenceDao.findByKey(KEY_CLIENT_UUID)?.value.also {
        clientUuid = it
    }

    /**
     * With no row for the scope, the result is the epoch instant (millis 0).
     */
    override suspend fun getSyncTimestamp(scope: SyncScope) = authorizationDao
        .getAuthorizationByType(scope.name)
        .let { Instant.ofEpochMilli(it?.expirationDate ?: 0) }

    override suspend fun saveSyncTimestamp(scope: SyncScope, instant: Instant) = authorizationDao
        .insertAuthorization(
            AuthorizationDbModel(
                authorizationType = scope.name,
                expirationDate = instant.toEpochMilli(),
            )
        )

    override suspend fun configure(configuration: RookConfiguration) {
        // Only the client UUID and environment are cached; the secret key goes to storage only.
        clientUuid = configuration.clientUUID
        environment = configuration.environment
        stringPreferenceDao.insertAll(
            StringPreferenceDbModel(
                identifier = KEY_CLIENT_UUID,
                value = configuration.clientUUID
            )
        )

        stringPreferenceDao.insertAll(
            StringPreferenceDbModel(
                identifier = KEY_SECRET_KEY,
                value = configuration.secretKey
            )
        )

        stringPreferenceDao.insertAll(
            StringPreferenceDbModel(
                identifier = KEY_ENVIRONMENT,
                value = configuration.environment.name
            )
        )
    }

    /**
     * valueOf throws IllegalArgumentException if the stored text matches no RookEnvironment name;
     * an absent row returns null and clears the cache.
     */
    override suspend fun getEnvironment() =
        stringPreferenceDao.findByKey(KEY_ENVIRONMENT)?.value?.let { RookEnvironment.valueOf(it) }.also {
            environment = it
        }

}
