/*
 * Keeps a few string settings in an encrypted SharedPreferences file, where both keys and values
 * are encrypted under a master key held in the Android keystore.
 */
package pellenex

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import timber.log.Timber

class SecureKeyStorage(context: Context) {
    val preferences: SharedPreferences

    init {
        // getOrCreate reuses the existing alias on later runs, so data written earlier stays
        // readable.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        preferences = EncryptedSharedPreferences.create(
            "SecureKeyStorage",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Removes the four stored entries one at a time.
     */
    fun clearAllKeys() {
        preferences.edit().remove("CLIENT_UUID").apply()
        preferences.edit().remove("SECRET_KEY").apply()
        preferences.edit().remove("ENVIRONMENT").apply()
        preferences.edit().remove("USER_ID").apply()
    }

    fun clearCorruptedKey(key: String) {
        Timber.w("Key $key may be corrupted. Clearing it...")
        try {
            // apply writes asynchronously, and any exception thrown here is only logged, not
            // rethrown, so callers get no sign of failure.
            preferences.edit().remove(key).apply()
        } catch (e: Exception) {
            Timber.e("Error clearing corrupted key: $key")
        }
    }
}
