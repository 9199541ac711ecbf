/*
 * Moves the SDK configuration and user id from the older SecureKeyStorage preferences into the
 * PelleNex session store, then wipes the old keys. Each key is read on its own, and a read that
 * throws clears that key and counts as absent. Errors come back as a failed Result instead of
 * being thrown, except coroutine cancellation.
 */
package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

object LegacyStorageMigrator {

    suspend fun migrateLegacyStorage(context: Context): Result<Unit> = try {
        Timber.i("NewKVStorage migration started")
        val secureKeyStorage = SecureKeyStorage(context)
        // Unreadable entries are removed from the old storage and treated as missing
        val clientUUID = try {
            secureKeyStorage.preferences.getString("CLIENT_UUID", null)
        } catch (e: Exception) {
            secureKeyStorage.clearCorruptedKey("CLIENT_UUID")
            null
        }
        val secretKey = try {
            secureKeyStorage.preferences.getString("SECRET_KEY", null)
        } catch (e: Exception) {
            secureKeyStorage.clearCorruptedKey("SECRET_KEY")
            null
        }
        val environment = try {
            // RookEnvironment.valueOf throws for a name that matches no constant, so such a stored
            // value is cleared just like an unreadable one.
            secureKeyStorage.preferences.getString("ENVIRONMENT", null)?.let { RookEnvironment.valueOf(it) }
        } catch (e: Exception) {
            secureKeyStorage.clearCorruptedKey("ENVIRONMENT")
            null
        }
        val userId = try {
            secureKeyStorage.preferences.getString("USER_ID", null)
        } catch (e: Exception) {
            secureKeyStorage.clearCorruptedKey("USER_ID")
            null
        }
        Timber.i("Migrating RookConfiguration to new storage...")
        // A configuration needs all three parts; if any is missing, nothing is configured, but the
        // user id below is still migrated on its own.
        if (clientUUID == null || secretKey == null || environment == null) {
            Timber.i("RookConfiguration returned null, skipping...")
        } else {
            val rookConfiguration = RookConfiguration(clientUUID, secretKey, environment)
            PelleNex.getInstance(context).rookSessionStore.configure(rookConfiguration)
            Timber.i("RookConfiguration successfully migrated")
        }

        Timber.i("Migrating UserID to new storage...")
        userId?.let {
            PelleNex.getInstance(context).rookSessionStore.storeUserId(userId)
            Timber.i("UserID successfully migrated")
        } ?: Timber.i("RookConfiguration returned null, skipping...")

        Timber.i("deleting old storage...")
        // Runs whether or not anything was migrated, so incomplete values are dropped; if
        // configure or storeUserId throws, this line is never reached and the old keys remain.
        secureKeyStorage.clearAllKeys()
        Timber.i("NewKVStorage migration finished")
        Result.success(Unit)
    } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
    } catch (e: Exception) {
        // Rethrown so the calling coroutine is cancelled instead of receiving a failed Result.
        if (e is CancellationException) {
            throw e
        }
        Result.failure(e)
    }
}
