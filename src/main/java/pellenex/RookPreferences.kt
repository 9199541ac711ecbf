/*
 * Stores a restart-on-reboot flag, a last-blocked timestamp and per-permission booleans in a
 * private SharedPreferences file, and wipes that file on construction when the saved installation
 * id differs from the current one.
 */
package pellenex

import android.content.Context
import android.content.SharedPreferences
import java.time.Instant

internal class RookPreferences(context: Context) : TimestampStore {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("RookStepsPreferences", Context.MODE_PRIVATE)

    init {
        // Clear stored preferences when the installation id has changed
        val id = RookDefaultStorage.getRookInstallationId(context).getOrNull()
        if (id != null) {
            // A missing saved id reads as "0", so the first run with a known id also clears the
            // file.
            val installationId = preferences.getString("preferences_id", "0") ?: "0"
            if (installationId != id) {
                preferences.edit().clear().apply()
                preferences.edit().putString("preferences_id", id).apply()
            }
        }
    }

    override fun getFlag(): Boolean = preferences.getBoolean("SHOULD_RESTART_SERVICE_ON_REBOOT", false)

    override fun getTimestamp(): Instant? {
        val timeStampLong = preferences.getLong("LAST_INSTANT_APP_WAS_BLOCKED", 0L)
        // Zero marks an unset value, so the epoch instant itself reads back as null.
        return if(timeStampLong != 0L) Instant.ofEpochMilli(timeStampLong) else null
    }

    override fun hasKey(permission: String): Boolean {
        // Keys that were never written count as present; removeKey stores false instead of
        // deleting the entry.
        return preferences.getBoolean(permission, true)
    }

    override fun removeKey(permission: String) {
        preferences.edit().putBoolean(permission, false).apply()
    }

    override fun setTimestamp(instant: Instant) {
        preferences.edit().putLong("LAST_INSTANT_APP_WAS_BLOCKED", instant.toEpochMilli()).apply()
    }

    override fun setFlag(shouldRestart: Boolean) {
        preferences.edit().putBoolean("SHOULD_RESTART_SERVICE_ON_REBOOT", shouldRestart).apply()
    }
}
