package com.taldevex.rook.sdk

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import com.taldevex.rook.sdk.framework.service.StepsService
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import pellenex.DailyValueReader
import pellenex.ElasticSearchClient
import pellenex.PelleNex
import pellenex.StepsDisableLogLambda
import pellenex.TimeoutExceptionFactory
import timber.log.Timber

class RookStepsManager(private val context: Context) {
    
    companion object {
        /**
         * Check if the device allows to collect steps information.
         *
         * @param context Application context
         * @return Whether the device allows to collect steps information
         */
        fun isAvailable(context: Context): Boolean {
            return StepsService.isAvailable(context)
        }
    }

    /**
     * Enable background steps collection.
     *
     * @return Result<Unit>: Success or failure
     */
    fun enableBackgroundAndroidSteps(): Result<Unit> {
        return StepsService.enable(context)
    }

    /**
     * Disable background steps collection
     *
     * @return Result<Unit>: Success or failure
     */
    fun disableBackgroundAndroidSteps(): Result<Unit> {
        return try {
            // The setting is turned off first, so it stays off even if a later step throws and a
            // failure is returned.
            PelleNex.getInstance(context).localStorage.setFlag(false)
            // This is only logged. stopService is still called, and stopping a service that is not
            // running is harmless.
            if (!StepsService.isRunning) {
                Timber.i("StepsService is already stopped")
            }
            context.stopService(Intent(context, StepsService::class.java))
            // Only work enqueued with exactly this tag is cancelled, so the tag must match the one
            // the steps worker is scheduled with.
            WorkManager.getInstance(context).cancelAllWorkByTag("RookStepsWorker")
            val client = ElasticSearchClient.getInstance()
            // The log call is launched and not awaited, so its outcome never changes the returned
            // result.
            client.scope.launch(client.dispatcher) { StepsDisableLogLambda(client)() }
            Result.success(Unit)
        } catch (e: UnknownHostException) {
            // A DNS lookup failure is reported to callers as a TimeoutException rather than as the
            // raw exception.
            val timeoutException: TimeoutException = TimeoutExceptionFactory.createTimeoutException("<this>")
            Result.failure(timeoutException)
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation is not turned into an
            // ordinary failure result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Check if the device allows to collect steps information.
     */
    fun isAvailable(): Boolean {
        return StepsService.isAvailable(context)
    }

    /**
     * Check if steps are enabled in the background.
     *
     * WARNING! This function is a suspend function and must be called in a coroutine context.
     *
     * @return Whether steps are enabled in the background
     */
    suspend fun isBackgroundAndroidStepsActive(): Boolean {
        return StepsService.isActive()
    }

    /**
     * Sync today's steps count.
     *
     * @return Result with the synced steps count
     */
    suspend fun syncTodayAndroidStepsCount(): Result<Long> {
        return DailyValueReader().readDailyValue()
    }


    @Deprecated(
        message = "Functions from RookPermissionsManager offer better functionality.",
        replaceWith = ReplaceWith("rookPermissionsManager.checkAndroidPermissions()", "com.taldevex.rook.sdk.RookPermissionsManager")
    )
    fun hasPermissions(): Boolean = RookStepsPermissions.hasPermissions(context)

    @Deprecated(
        message = "Functions from RookPermissionsManager offer better functionality.",
        replaceWith = ReplaceWith("rookPermissionsManager.requestAndroidPermissions()", "com.taldevex.rook.sdk.RookPermissionsManager")
    )
    fun requestPermissions(): Unit = RookStepsPermissions.requestPermissions(context)
}
