package pellenex

import com.taldevex.rook.sdk.domain.model.DataSource

/**
 * The defaults describe an idle state: not loading, no error, nothing listed.
 */
data class DataSourcesState(
    val loading: Boolean = false,
    val error: String? = null,
    val dataSources: List<DataSource> = emptyList(),
    val webViewUrl: String? = null,
)
