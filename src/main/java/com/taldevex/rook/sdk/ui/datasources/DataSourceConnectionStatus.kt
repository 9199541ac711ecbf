/*
 * A sealed set of states, so a when over them needs no else branch.
 */
package com.taldevex.rook.sdk.ui.datasources

/**
 * Where the connection of a data source stands on the screen.
 */
sealed class DataSourceConnectionStatus {
    object Loading : DataSourceConnectionStatus()

    /** The provider's authorization page at [authorizationUrl] is open for the user. */
    data class AwaitingAuthorization(val authorizationUrl: String) : DataSourceConnectionStatus()
}
