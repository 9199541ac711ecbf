package com.taldevex.rook.sdk.ui.datasources

/**
 * The screen state the activity renders is the view model's [pellenex.DataSourcesState].
 */
internal typealias DataSourcesUiState = pellenex.DataSourcesState
