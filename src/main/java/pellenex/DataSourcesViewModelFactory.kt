/*
 * Ignores modelClass and always returns a new view model. Asking for any other class fails with a
 * ClassCastException where the caller uses the result.
 */
package pellenex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the data sources screen's view model over a [DataSourceLoader].
 */
internal class DataSourcesViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HealthDataSourcesViewModel(DataSourceLoader()) as T
}
