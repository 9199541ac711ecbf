package pellenex

import android.content.Context
import timber.log.Timber

class SecureKeyStorage(context: Context) {
    val preferences: EncryptedPreferences

    init {
        val masterKeyAlias = MasterKeyManager.getOrCreate(MasterKeyManager.AES256_GCM_SPEC)
        // Key names use deterministic AES256-SIV, so the same name always maps to the same stored
        // entry and can be looked up or removed; values use AES256-GCM.
        preferences = EncryptedPreferences.create(
            masterKeyAlias,
            context,
            EncryptedPreferences.KeyEncryptionScheme.AES256_SIV,
            EncryptedPreferences.ValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Removes the four stored entries one at a time. Each removal runs beforeApply, then the
     * underlying apply, then afterApply; keep that order for any key added here.
     */
    fun clearAllKeys() {
        val clientUuidEdit = EncryptedPreferences.Editor(preferences, preferences.sharedPreferences.edit())
            .remove("CLIENT_UUID") as EncryptedPreferences.Editor
        clientUuidEdit.beforeApply()
        clientUuidEdit.editor.apply()
        clientUuidEdit.afterApply()
        val secretKeyEdit = EncryptedPreferences.Editor(preferences, preferences.sharedPreferences.edit())
            .remove("SECRET_KEY") as EncryptedPreferences.Editor
        secretKeyEdit.beforeApply()
        secretKeyEdit.editor.apply()
        secretKeyEdit.afterApply()
        val environmentEdit = EncryptedPreferences.Editor(preferences, preferences.sharedPreferences.edit())
            .remove("ENVIRONMENT") as EncryptedPreferences.Editor
        environmentEdit.beforeApply()
        environmentEdit.editor.apply()
        environmentEdit.afterApply()
        val userIdEdit = EncryptedPreferences.Editor(preferences, preferences.sharedPreferences.edit())
            .remove("USER_ID") as EncryptedPreferences.Editor
        userIdEdit.beforeApply()
        userIdEdit.editor.apply()
        userIdEdit.afterApply()
    }

    /**
     * Failures are logged and swallowed, so callers never get an exception and the key may still
     * be present afterwards.
     */
    fun clearCorruptedKey(key: String) {
        Timber.w("Key $key may be corrupted. Clearing it...")
        try {
            val edit = EncryptedPreferences.Editor(preferences, preferences.sharedPreferences.edit())
                .remove(key) as EncryptedPreferences.Editor
            edit.beforeApply()
            edit.editor.apply()
            edit.afterApply()
        } catch (e: Exception) {
            Timber.e("Error clearing corrupted key: $key")
        }
    }
}
