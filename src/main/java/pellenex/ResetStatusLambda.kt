/*
 * Clears webViewUrl in the view model's UI state, keeping every other field through an atomic
 * update.
 */
package pellenex

import kotlinx.coroutines.flow.update

internal class ResetStatusLambda(
    val stateHolder: HealthDataSourcesViewModel,
) {
    suspend operator fun invoke(): Unit {
        stateHolder.uiState.update { currentState ->
            currentState.copy(
                webViewUrl = null,
            )
        }
    }
}
