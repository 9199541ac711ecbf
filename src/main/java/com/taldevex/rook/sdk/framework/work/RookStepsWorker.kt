/*
 * Runs an hourly background job that uploads today's stored step count and then runs a daily-steps
 * cleanup through DailyStepsSync. `schedule` registers the job under one unique name, and
 * WorkManager then calls `doWork` each period. `doWork` wraps `sync`, which first reads the
 * session credentials, then initializes the SDK configuration, reads the day's steps, uploads them
 * and cleans up. A 404 from the upload sends control to `registerUser` before the cleanup still
 * runs.
 */
package com.taldevex.rook.sdk.framework.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import java.net.UnknownHostException
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import pellenex.DailyStepsSync
import pellenex.Metadata
import pellenex.PelleNex
import pellenex.StepsEvent
import pellenex.StepsEventData
import pellenex.TimeoutExceptionFactory
import timber.log.Timber

internal class RookStepsWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Built only when the cleanup step first reads it, so runs that return early never create it.
     */
    private val outdatedRegistryCleaner: Lazy<DailyStepsSync> = lazy {
        DailyStepsSync(
            dailyStepsRepository = PelleNex.getInstance(applicationContext).dailyStepsRepository
        )
    }

    override suspend fun doWork(): Result {
        // Any exception from `sync` ends as `Result.failure()`, including the timeout built for an
        // unknown host, so WorkManager does not retry with backoff.
        val outcome: kotlin.Result<Result> = try {
            kotlin.Result.success(sync())
        } catch (e: UnknownHostException) {
            // An unreachable host is reported as a timeout
            kotlin.Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as a failed run.
            if (e is CancellationException) throw e
            kotlin.Result.failure(e)
        }

        return outcome.getOrElse { Result.failure() }
    }

    private suspend fun sync(): Result {
        Timber.i("Recovering credentials...")
        val uuid = PelleNex.getInstance(applicationContext).rookSessionStore.getUserId()
        val sdkVersion = PelleNex.getInstance(applicationContext).rookSessionStore.getSdkVersion()
        val environment = PelleNex.getInstance(applicationContext).rookSessionStore.getEnvironment()

        // All three stored values are needed to build the configuration, so if any one is missing
        // the run fails before the SDK is initialized.
        if (uuid == null || sdkVersion == null || environment == null) {
            return Result.failure()
        }

        Timber.i("Initializing...")
        val value = RookConfiguration(uuid, sdkVersion, environment)
        val rookManager = RookConfigurationManager(applicationContext)
            .also { it.setConfiguration(value) }

        // A failed initialization ends the run, so no steps are read or uploaded.
        rookManager.initRook()
            .takeIf { it.isFailure }
            ?.let { return Result.failure() }

        Timber.i("Reading stored steps...")
        val date = LocalDate.now()
        PelleNex.getInstance(applicationContext).dailyStepsRepository.getDay(date = date)
            .onFailure {
                // A NullPointerException is taken to mean that nothing is stored for today, so the
                // run succeeds and skips both the upload and the cleanup.
                if (it is NullPointerException) {
                    Timber.i("There are not steps stored for $date")
                    return Result.success()
                } else {
                    Timber.e("Error reading stored steps: $it")
                    return Result.failure()
                }
            }
            .map { steps ->
                Timber.i("Found ${steps.steps} steps from $date uploading...")
                // A stored count of 0 becomes a null accumulatedSteps, while 1500 stays 1500.
                StepsEvent(
                    metadata = Metadata(
                        dateTime = Instant.now(),
                        sourceOfData = "Android",
                        wasTheUserUnderPhysicalActivity = false
                    ),
                    stepsEventData = StepsEventData(
                        accumulatedSteps = steps.steps.toInt().takeIf { it > 0 }
                    )
                )
            }
            .getOrThrow()
            .let { steps ->
                PelleNex.getInstance(applicationContext).transactionRepository
                    .get()
                    .uploadStepsEvent(stepsEvent = steps)
            }
            .onSuccess { Timber.i("Steps uploaded!") }
            .onFailure { Timber.e("Error uploading steps: $it") }
            .onFailure {
                // Only a 404 HTTP error triggers registration. Other upload errors are logged
                // only, and the run goes on to the cleanup and reports success.
                if (it is HttpRequestException && it.code == 404) registerUser()
            }

        // Delete outdated registries
        outdatedRegistryCleaner.value.syncDailySteps()
            .onSuccess { Timber.i("Deleted outdated registries") }
            .onFailure { Timber.e("Error deleting outdated registries: $it") }

        return Result.success()
    }

    /**
     * Registers the device ID with forceAction set. Errors are logged and not passed on, so a
     * failed registration never changes the worker's result.
     */
    private suspend fun registerUser() {
        try {
            Timber.i("Seems that the user does not exist in API, registering...")
            val userId = PelleNex.getInstance(applicationContext).rookSessionStore.getDeviceId()
            if (userId != null) {
                PelleNex.getInstance(applicationContext).usersRepository.get()
                    .registerRookUser(userId = userId, forceAction = true)
                    .onFailure { Timber.e("Error registering user: $it") }
                    .onSuccess { Timber.i("User registered!") }
            } else {
                Timber.w("Seems that there is no user ID in local storage, skipping registration...")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e("Error attempting to register user: $e")
        }
    }

    companion object {
        const val STATE_INITIAL = 0

        fun schedule(
            context: Context
        ) {
            // Repeats hourly, but only while a network connection is present and both battery and
            // storage are not low.
            val workRequest = PeriodicWorkRequest.Builder(
                workerClass = RookStepsWorker::class.java,
                repeatInterval = Duration.ofHours(1)
            )
                .addTag("RookStepsWorker")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true)
                        .setRequiresStorageNotLow(true)
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000L,
                    TimeUnit.MILLISECONDS
                )
                .build()

            // The unique name is the class's fully qualified name. CANCEL_AND_REENQUEUE means each
            // call replaces any existing schedule with this request, so repeated calls leave only
            // one job scheduled.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    /* FQCN */
                    "com.taldevex.rook.sdk.framework.work.RookStepsWorker",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    workRequest
                )

            Timber.i("RookStepsWorker scheduled...")
        }
    }
}
