package com.taldevex.rook.sdk

import android.content.Context
import android.content.Intent
import com.taldevex.rook.sdk.domain.enums.DataSourceType
import com.taldevex.rook.sdk.domain.model.DataSource
import com.taldevex.rook.sdk.ui.datasources.DataSourcesActivity
import pellenex.DataSourceLoader
import pellenex.DataSourceSyncer

/**
 * Manages data source connections for Rook SDK.
 *
 * @param context Context used for launching UI
 */
class RookDataSources(private val context: Context) {

    /**
     * Presents the Rook data source selection UI.
     *
     * Launches an activity in a new task where users can browse and connect to data sources.
     *
     * @param redirectUrl Optional URL to redirect to after data source connection completes
     * @return Result indicating success or failure of presenting the UI
     */
    fun presentDataSourceView(redirectUrl: String? = null): Result<Unit> {
        // Failures to start the activity are returned as a failure result instead of being thrown.
        return try {
            val intent = Intent(context, DataSourcesActivity::class.java).apply {
                // Required because the context may not be an Activity; starting an activity from
                // such a context without this flag throws.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A null redirect is still stored under this key.
                putExtra("redirect_url", redirectUrl)
            }
            context.startActivity(intent)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Gets the list of available data sources.
     *
     * @param redirectUrl Optional URL to redirect to after data source connection completes
     * @return Result with the list of available DataSource objects
     */
    suspend fun getAvailableDataSources(redirectUrl: String? = null): Result<List<DataSource>> {
        // A new loader is created on each call, so nothing is cached between calls.
        val dataSourceLoader = DataSourceLoader()
        return dataSourceLoader.fetchDataSources(redirectUrl)
    }

    /**
     * Revokes access to a specific data source.
     *
     * @param dataSourceType Type of data source to revoke
     * @return Result indicating success or failure of the revocation
     */
    suspend fun revokeDataSource(dataSourceType: DataSourceType): Result<Unit> {
        // The syncer's result is returned unchanged.
        val syncer = DataSourceSyncer()
        return syncer.sync(dataSourceType)
    }
}
