package com.taldevex.rook.sdk

import android.content.Context
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.framework.work.RookSyncWorker

/**
 * Manage the yesterday synchronization jobs using WorkManager.
 *
 * @param context activity context
 */
class RookYesterdaySyncManager(private val context: Context) {

    /**
     * Schedule yesterday sync using WorkManager
     *
     * @param enableLogs enable or not the logs for the Rook SDK
     * @param clientUUID client identifier used in the Rook SDK
     * @param secretKey secret key used in the Rook SDK
     * @param environment the Rook SDK environment
     *
     * Returns a successful Result if the schedule for yesterday sync
     * was done successfully.
     */
    suspend fun scheduleYesterdaySync(
        enableLogs: Boolean,
        clientUUID: String,
        secretKey: String,
        environment: RookEnvironment
    ): Result<Unit> =
        RookSyncWorker.initializeAndSync(context, enableLogs, clientUUID, secretKey, environment)
}
