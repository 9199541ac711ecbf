/*
 * Holds the data sources UI state, which starts as a default DataSourcesState, and hands loading,
 * connecting and resetting to helpers built with this view model.
 */
package pellenex

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class HealthDataSourcesViewModel(
  val getAvailableDataSourcesUseCase: DataSourceLoader
): ViewModel() {

  val uiState = MutableStateFlow(DataSourcesState())

  suspend fun loadDataSources(redirectUrl: String?) = LoaderStateUpdater(this, redirectUrl).load()

  fun connectDataSource(authorizationUrl: String) = ConnectionStateUpdater(this, authorizationUrl).update()

  suspend fun resetStatus() = ResetStatusLambda(this)()

}
