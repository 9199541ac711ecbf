/*
 * Writes the stored message into the holder's UI state as its webViewUrl, keeping all other state
 * fields unchanged.
 */
package pellenex

import kotlinx.coroutines.flow.update

internal class ConnectionStateUpdater(
    private val holder: HealthDataSourcesViewModel,
    private val message: String
) {
    fun update() {
        holder.uiState.update { it.copy(webViewUrl = message) }
    }
}
