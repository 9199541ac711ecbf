/*
 * Builds the coroutine block that drives the data sources screen from the view model's UI state.
 * repeatOnLifecycle starts collecting each time the activity reaches RESUMED and cancels when it
 * drops below. collectLatest abandons an unfinished render once a newer state arrives. States are
 * checked in a fixed order: isLoading wins first, then a non-null webViewUrl, then a non-null
 * errorMessage; otherwise the list is shown.
 */
package pellenex

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.taldevex.rook.sdk.ui.datasources.DataSourcesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal fun dataSourcesUiLifecycleLambda(activity: DataSourcesActivity): suspend CoroutineScope.() -> Unit = {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val flow = activity.viewModel.uiState.asStateFlow()
        flow.collectLatest { state: DataSourcesState ->
            if (state.isLoading) {
                activity.binding.dataSourcesProgress.visibility = View.VISIBLE
                activity.binding.dataSourcesError.visibility = View.GONE
                activity.binding.dataSourcesList.visibility = View.GONE
                activity.binding.dataSourcesWebView.visibility = View.GONE
            } else {
                val webViewUrl = state.webViewUrl
                if (webViewUrl == null) {
                    // Loading a blank page clears any page left from an earlier web view state
                    // before the web view is hidden.
                    activity.binding.dataSourcesWebView.loadUrl("about:blank")
                    val errorMessage = state.errorMessage
                    if (errorMessage != null) {
                        activity.binding.dataSourcesErrorMessage.text = errorMessage
                        activity.binding.dataSourcesProgress.visibility = View.GONE
                        activity.binding.dataSourcesError.visibility = View.VISIBLE
                        activity.binding.dataSourcesList.visibility = View.GONE
                        activity.binding.dataSourcesWebView.visibility = View.GONE
                    } else {
                        activity.binding.dataSourcesProgress.visibility = View.GONE
                        activity.binding.dataSourcesError.visibility = View.GONE
                        activity.binding.dataSourcesList.visibility = View.VISIBLE
                        // Ends a pull-to-refresh spinner that may still be running when fresh data
                        // reaches the list.
                        activity.binding.dataSourcesSwipeRefresh.isRefreshing = false
                        activity.binding.dataSourcesWebView.visibility = View.GONE
                        activity.dataSourceAdapter.submitList(state.dataSources)
                    }
                } else {
                    // This branch sets no visibilities itself and leaves the whole screen layout
                    // to showWebView.
                    activity.showWebView(webViewUrl)
                }
            }
        }
    }
}
