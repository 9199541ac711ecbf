package pellenex

import java.time.Instant

/**
 * Service class responsible for managing cached data validity
 */
internal class CacheValidityChecker(
    private val sdkPreferences: TimestampStore
) {
    /**
     * Checks if cached data is still valid based on the stored timestamp
     * @return true if cache is valid, false if expired or non-existent
     */
    fun isValid(): Boolean {
        // Any exception while reading the timestamp counts as expired.
        return try {
            val now = Instant.now()
            val lastUpdateTimestamp = sdkPreferences.getTimestamp() ?: return false
            // Strict comparison, so an update at 10:00 is invalid from exactly 16:00.
            now.isBefore(lastUpdateTimestamp.plus(TimeConstants.SIX_HOURS))
        } catch (e: Exception) {
            false
        }
    }
}
