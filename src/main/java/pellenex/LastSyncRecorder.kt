/*
 * Stores the current instant as the last sync time, ignoring failures.
 */
package pellenex

import java.time.Instant

internal class LastSyncRecorder(private val sdkPreferences: TimestampStore) {

    fun recordNow() {
        try {
            sdkPreferences.setTimestamp(Instant.now())
        } catch (_: Exception) { }
    }

}
