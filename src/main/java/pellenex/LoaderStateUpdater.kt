package pellenex

import kotlinx.coroutines.flow.update

internal class LoaderStateUpdater (
    private val stateHolder: HealthDataSourcesViewModel,
    private val key: String?
) {
    suspend fun load() {

        // Loading is set first so the UI shows progress while fetchDataSources suspends; an
        // earlier error is cleared so a retry that succeeds shows the list.
        stateHolder.uiState.update {
            it.copy(
                loading = true,
                error = null
            )
        }

        val result = stateHolder.getAvailableDataSourcesUseCase.fetchDataSources(key)
        result.onSuccess { dataSources ->
            stateHolder.uiState.update {
                it.copy(
                    loading = false,
                    dataSources = dataSources
                )
            }
        }
        // Loading is cleared on both outcomes; a null message is stored as the text "null".
        result.onFailure { e ->
            stateHolder.uiState.update {
                it.copy(
                    loading = false,
                    error = e.message.toString()
                )
            }
        }
    }
}
