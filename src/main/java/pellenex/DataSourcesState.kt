package pellenex

import com.taldevex.rook.sdk.domain.model.DataSource
import com.taldevex.rook.sdk.ui.datasources.DataSourceConnectionStatus

/**
 * The defaults describe an idle state: not loading, no error, nothing listed.
 */
data class DataSourcesState(
    val loading: Boolean = false,
    val error: String? = null,
    val dataSources: List<DataSource> = emptyList(),
    val webViewUrl: String? = null,
) {
    val isLoading: Boolean get() = loading

    /** A pull refresh loads as a first load does. */
    val isRefreshing: Boolean get() = false

    val errorMessage: String? get() = error

    /** A web view URL is a data source awaiting its authorization there. */
    val connectionStatus: DataSourceConnectionStatus?
        get() = webViewUrl?.let { DataSourceConnectionStatus.AwaitingAuthorization(it) }
}
