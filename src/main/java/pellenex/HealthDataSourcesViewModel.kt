package pellenex

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class HealthDataSourcesViewModel(
  val getAvailableDataSourcesUseCase: GetAvailableDataSourcesUseCase
): ViewModel() {

  /**
   * Screen state starts from a default DataSourcesState.
   */
  private val _uiState = MutableStateFlow(DataSourcesState())

}
