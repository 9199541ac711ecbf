/*
 * Schedules and runs a background sync of health data through WorkManager. The companion's
 * initializeAndSync checks Android permissions, the request quota and the foreground state, then
 * calls enqueueSync, which packs credentials, environment, a sync instruction and data types into
 * the work's input Data under the shared KEY_INPUT_* keys. When WorkManager runs the worker,
 * doWork promotes it to a foreground service, unpacks that Data and initializes the configuration
 * manager. syncByInstruction then walks a window of past dates, calling syncForDate for each one
 * and polling the quota checker before every date in the loop. After syncing, outdated sync
 * registries are deleted.
 */
package com.taldevex.rook.sdk.framework.work

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.taldevex.rook.sdk.RookConfigurationManager
import com.taldevex.rook.sdk.RookEventManager
import com.taldevex.rook.sdk.RookPermissionsManager
import com.taldevex.rook.sdk.RookSummaryManager
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.SyncInstruction
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.exception.MissingAndroidPermissionsException
import com.taldevex.rook.sdk.domain.exception.RequestQuotaExceededException
import com.taldevex.rook.sdk.domain.model.RookConfiguration
import pellenex.AppForegroundState
import pellenex.CacheValidityChecker
import pellenex.ElasticSearchClient
import pellenex.HealthNotificationBuilder
import pellenex.OldSyncRegistryCleaner
import pellenex.PelleNex
import pellenex.SdkFlags
import pellenex.SyncRegistryWriter
import pellenex.SyncResultFetcher
import pellenex.TimeoutExceptionFactory
import pellenex.UploadMode
import pellenex.RateLimitLogLambda
import pellenex.enableSyncErrorLogger
import pellenex.syncBodySummary
import pellenex.syncPhysicalEventsForDate
import pellenex.syncPhysicalSummary
import pellenex.syncSleepSummary
import timber.log.Timber
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.Period
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class RookSyncWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    companion object Rook {
        /**
         * These offsets drive the date windows in syncByInstruction, where the SYNC_LATEST and
         * SYNC_OLDEST loops both cover the days from 29 days ago through 2 days ago, in opposite
         * orders.
         */
        private val ONE_DAY = Period.ofDays(1)
        private val TWO_DAYS = Period.ofDays(2)
        private val TWENTY_NINE_DAYS = Period.ofDays(29)
        private val THIRTY_DAYS = Period.ofDays(30)

        /**
         * enqueueSync writes these keys and doWork reads them back. If a key differs between the
         * two, doWork gets null and returns failure, or for logs and data types falls back to
         * false and an empty set.
         */
        private const val KEY_INPUT_ENABLE_LOGS = "ENABLE_LOGS"
        private const val KEY_INPUT_CLIENT_UUID = "CLIENT_UUID"
        private const val KEY_INPUT_SECRET_KEY = "SECRET_KEY"
        private const val KEY_INPUT_ENVIRONMENT = "ENVIRONMENT"
        private const val KEY_INPUT_SYNC_INSTRUCTION = "SYNC_INSTRUCTION"
        private const val KEY_INPUT_DATA_TYPES = "DATA_TYPES"
        /**
         * Used both as the request tag and, with the class name, as the unique work name.
         */
        private const val TAG_ROOK_SYNC = "RookSyncWorker"
        /**
         * Both getForegroundInfo and doWork use this id, so they refer to the same notification.
         */
        private const val AUTO_SYNC_NOTIFICATION_ID = 82424978

        /**
         * Checks the required permissions and queues a Work request for synchronizing health data.
         *
         * Returns a failure with [MissingAndroidPermissionsException] if the required Android permissions have not
         * been granted, [RequestQuotaExceededException] if Health Connect's rate limited request quota has been
         * exceeded, or [IllegalStateException] if not called when the app is in foreground.
         */
        suspend fun initializeAndSync(
            context: Context,
            enableLogs: Boolean,
            clientUUID: String,
            secretKey: String,
            environment: RookEnvironment,
        ): kotlin.Result<Unit> {
            // Set before any check runs, so the flag takes effect even when a check below fails.
            SdkFlags.enabled = enableLogs

            if (enableLogs) {
                // A DebugTree is planted only when no tree exists, so repeated calls don't
                // duplicate log lines. uprootAll removes every planted tree, including any the
                // host app planted.
                if (Timber.treeCount < 1) Timber.plant(Timber.DebugTree())
            } else {
                Timber.uprootAll()
            }

            val result = try {
                // The checks run in order, and the first one that fails throws; the catch blocks
                // below turn that into a failed Result.
                if (!RookPermissionsManager.checkAndroidPermissions(context)) {
                    throw MissingAndroidPermissionsException()
                }

                val quotaLimiter = CacheValidityChecker(
                    PelleNex.getInstance(context).localStorage,
                )
                // A true result from isValid() is treated as the quota being exceeded. The worker
                // loop applies the same rule before each date.
                if (quotaLimiter.isValid()) {
                    val exception = RequestQuotaExceededException()
                    Timber.e(exception)
                    throw exception
                }

                // check throws IllegalStateException with this message, and the general catch
                // returns it as a failure.
                check(AppForegroundState.isInForeground()) {
                    "This function should only be called when the app is in foreground."
                }

                // A failed permission query counts as missing permissions through
                // getOrDefault(false). Either way this only logs a warning, and the sync is still
                // queued.
                val hasPermissions = RookPermissionsManager
                    .checkHealthConnectPermissions(context)
                    .getOrDefault(false)

                if (!hasPermissions) {
                    Timber.w("There are missing Health Connect permissions, synced data may not be complete")
                }

                // This path always requests all four data types.
                enqueueSync(
                    context = context,
                    enableLogs = enableLogs,
                    clientUUID = clientUUID,
                    secretKey = secretKey,
                    environment = environment,
                    dataTypes = setOf(
                        HealthDataType.SLEEP_SUMMARY,
                        HealthDataType.PHYSICAL_SUMMARY,
                        HealthDataType.BODY_SUMMARY,
                        HealthDataType.PHYSICAL_EVENT,
                    )
                )

                kotlin.Result.success(Unit)
            } catch (e: UnknownHostException) {
                // Network failures are reported as a timeout
                kotlin.Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
            } catch (e: Exception) {
                // Coroutine cancellation uses this type, so it is rethrown. Returning it as a
                // failure would hide the cancellation from the calling coroutine.
                if (e is CancellationException) throw e
                kotlin.Result.failure(e)
            }

            // Every failure is logged and also uploaded in the background. launch does not wait
            // for the upload, so the result is returned immediately.
            result.onFailure {
                Timber.e(it)
                val elasticClient = ElasticSearchClient.getInstance()
                elasticClient.scope.launch(
                    elasticClient.dispatcher,
                    block = enableSyncErrorLogger(elasticClient, UploadMode.CONTINUOUS_UPLOAD, it),
                )
            }

            return result
        }

        fun enqueueSync(
            context: Context,
            enableLogs: Boolean,
            clientUUID: String,
            secretKey: String,
            environment: RookEnvironment,
            dataTypes: Set<HealthDataType>,
        ) {
            // Work queued through here always carries SYNC_OLDEST.
            val syncInstruction = SyncInstruction.SYNC_OLDEST

            val inputData = Data.Builder()
                .put(KEY_INPUT_ENABLE_LOGS, enableLogs)
                .put(KEY_INPUT_CLIENT_UUID, clientUUID)
                .put(KEY_INPUT_SECRET_KEY, secretKey)
                .put(KEY_INPUT_ENVIRONMENT, environment.name)
                .put(KEY_INPUT_SYNC_INSTRUCTION, syncInstruction.name)
                .put(KEY_INPUT_DATA_TYPES, dataTypes.map { it.name }.toTypedArray())
                .build()

            // The work runs only while the device is connected, the battery is not low and storage
            // is not low.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build()

            val workerRequest =
                OneTimeWorkRequestBuilder<RookSyncWorker>().addTag(TAG_ROOK_SYNC)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000, TimeUnit.MILLISECONDS)
                    .build()

            val workManager = WorkManager.getInstance(context)

            // Unique work under KEEP means that while a request with this name is queued or
            // running, a new one is dropped, and the earlier request's input data stays in force.
            workManager.enqueueUniqueWork(
                RookSyncWorker::class.qualifiedName!!,
                ExistingWorkPolicy.KEEP,
                workerRequest,
            )
        }
    }

    /**
     * Each lazy value is built once per worker instance on first use, from the PelleNex singleton.
     * The fetcher and writer are then shared by every date and data type in one run.
     */
    private val syncResultFetcherLazy = lazy {
        SyncResultFetcher(
            PelleNex.getInstance(applicationContext).syncRepository,
        )
    }

    private val syncRegistryWriterLazy = lazy {
        SyncRegistryWriter(
            PelleNex.getInstance(applicationContext).syncRepository,
        )
    }

    /**
     * Polled before each date in syncByInstruction; a true result stops the loop.
     */
    private val quotaLimiterLazy = lazy {
        val applicationContext = applicationContext
        CacheValidityChecker(
            PelleNex.getInstance(applicationContext).localStorage,
        )
    }

    private val registryCleanerLazy = lazy {
        OldSyncRegistryCleaner(
            PelleNex.getInstance(applicationContext).syncRepository,
        )
    }

    /**
     * Builds the same notification as doWork. On Android 14 (UPSIDE_DOWN_CAKE) and later it also
     * passes the health foreground service type; earlier versions use the two-argument
     * constructor.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = HealthNotificationBuilder(applicationContext)
            .buildAutoSyncNotification()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                AUTO_SYNC_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH,
            )
        } else {
            ForegroundInfo(AUTO_SYNC_NOTIFICATION_ID, notification)
        }
    }

    override suspend fun doWork(): Result {
        val notification =
            HealthNotificationBuilder(applicationContext).buildAutoSyncNotification()

        val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                AUTO_SYNC_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH,
            )
        } else {
            ForegroundInfo(AUTO_SYNC_NOTIFICATION_ID, notification)
        }

        // Promotion to the foreground happens before the input is read, so even the missing-input
        // path below has already shown the notification.
        setForeground(foregroundInfo)

        val clientUUID = inputData.getString(KEY_INPUT_CLIENT_UUID)
        val secretKey = inputData.getString(KEY_INPUT_SECRET_KEY)
        val environment =
            inputData.getString(KEY_INPUT_ENVIRONMENT)?.let { RookEnvironment.valueOf(it) }
        val syncInstruction = inputData.getString(KEY_INPUT_SYNC_INSTRUCTION)
            ?.let { SyncInstruction.valueOf(it) }

        // A missing required field returns failure, which WorkManager does not retry.
        if (clientUUID == null ||
            secretKey == null ||
            environment == null ||
            syncInstruction == null
        ) {
            return Result.failure()
        }

        val enableLogs = inputData.getBoolean(KEY_INPUT_ENABLE_LOGS, false)
        val configuration = RookConfiguration(clientUUID, secretKey, environment)
        // An absent array gives an empty set, so syncForDate then syncs nothing for any date. An
        // unknown name makes valueOf throw IllegalArgumentException.
        val dataTypes = inputData.getStringArray(KEY_INPUT_DATA_TYPES)
            ?.map { HealthDataType.valueOf(it) }?.toSet() ?: setOf()

        val configurationManager = RookConfigurationManager(applicationContext)
        val summaryManager = RookSummaryManager(configurationManager)
        val eventManager = RookEventManager(configurationManager)

        if (enableLogs) {
            configurationManager.enableLocalLogs()
        }

        // The configuration has to be set before initRook runs.
        configurationManager.setConfiguration(configuration)

        // An init failure returns success instead of failure, so WorkManager neither retries nor
        // reports the work as failed; the error is only logged.
        configurationManager.initRook()
            .onFailure {
                Timber.e("Failed to initialize with error: $it")
                return Result.success()
            }

        val userId = configurationManager.getUserID()

        // Without a user id no sync is attempted, and the work still ends as success.
        if (userId == null) {
            Timber.e("No userID was found: Call RookConfigurationManager.updateUserID")
            return Result.success()
        }

        syncByInstruction(
            summaryManager = summaryManager,
            eventManager = eventManager,
            dataTypes = dataTypes,
            syncInstruction = syncInstruction,
        )

        // The cleanup outcome is only logged; the worker returns success either way.
        registryCleanerLazy.value.deleteOldRegistries().onSuccess {
            Timber.i("Deleted outdated registries")
        }.onFailure {
            Timber.e("Error deleting outdated registries: $it")
        }

        return Result.success()
    }

    /**
     * Syncs each requested type for one date in a fixed order: sleep, physical summary, body, then
     * physical events. Types missing from the set are skipped.
     */
    private suspend fun syncForDate(
        summaryManager: RookSummaryManager,
        eventManager: RookEventManager,
        dataTypes: Set<HealthDataType>,
        date: LocalDate,
    ) {
        if (dataTypes.contains(HealthDataType.SLEEP_SUMMARY)) {
            syncSleepSummary(
                syncManager = summaryManager,
                syncBidFetcher = syncResultFetcherLazy.value,
                syncBidRegistry = syncRegistryWriterLazy.value,
                date = date,
            )
        }

        if (dataTypes.contains(HealthDataType.PHYSICAL_SUMMARY)) {
            syncPhysicalSummary(
                syncManager = summaryManager,
                syncBidFetcher = syncResultFetcherLazy.value,
                syncBidRegistry = syncRegistryWriterLazy.value,
                date = date,
            )
        }

        if (dataTypes.contains(HealthDataType.BODY_SUMMARY)) {
            syncBodySummary(
                syncManager = summaryManager,
                syncBidFetcher = syncResultFetcherLazy.value,
                syncBidRegistry = syncRegistryWriterLazy.value,
                date = date,
            )
        }

        if (dataTypes.contains(HealthDataType.PHYSICAL_EVENT)) {
            syncPhysicalEventsForDate(
                manager = eventManager,
                syncResultFetcher = syncResultFetcherLazy.value,
                syncRegistryWriter = syncRegistryWriterLazy.value,
                date = date,
            )
        }
    }

    private suspend fun syncByInstruction(
        summaryManager: RookSummaryManager,
        eventManager: RookEventManager,
        dataTypes: Set<HealthDataType>,
        syncInstruction: SyncInstruction,
    ) {
        // Yesterday is always synced first, whatever the instruction
        val yesterday = LocalDate.now().minus(ONE_DAY)
        syncForDate(summaryManager, eventManager, dataTypes, yesterday)

        // Yesterday has already been synced above, so NOTHING syncs only that one day.
        when (syncInstruction) {
            SyncInstruction.SYNC_LATEST -> {
                val twoDaysAgo = LocalDate.now().minus(TWO_DAYS)
                val limit = LocalDate.now().minus(THIRTY_DAYS)

                // Example: if today is day 30, twoDaysAgo is day 28 and limit is day 0. takeWhile
                // keeps days after day 0, so days 28 down to 1 are synced, newest first: 28 dates.
                for (date in generateSequence(twoDaysAgo) { it.minus(ONE_DAY) }.takeWhile { it.isAfter(limit) }) {
                    // The quota is checked before each date. On a hit, a rate-limit log is
                    // uploaded in the background and the loop stops. Dates already synced stay
                    // synced, and doWork still cleans registries and returns success.
                    if (quotaLimiterLazy.value.isValid()) {
                        Timber.e("Health Connect rate limited request quota has been exceeded: Cancelling next syncs...")
                        val elasticClient = ElasticSearchClient.getInstance()
                        elasticClient.scope.launch(elasticClient.dispatcher) {
                            RateLimitLogLambda(elasticClient, dataTypes)()
                        }
                        break
                    }

                    syncForDate(summaryManager, eventManager, dataTypes, date)
                }
            }
            SyncInstruction.SYNC_OLDEST -> {
                val untilDate = LocalDate.now().minus(ONE_DAY)
                val limit = LocalDate.now().minus(TWENTY_NINE_DAYS)

                // Example: if today is day 30, limit is day 1 and untilDate is day 29. takeWhile
                // keeps days before day 29, so days 1 through 28 are synced, oldest first. Day 29
                // is yesterday, which was already synced above.
                for (date in generateSequence(limit) { it.plus(ONE_DAY) }.takeWhile { it.isBefore(untilDate) }) {
                    if (quotaLimiterLazy.value.isValid()) {
                        Timber.e("Health Connect rate limited request quota has been exceeded: Cancelling next syncs...")
                        val elasticClient = ElasticSearchClient.getInstance()
                        elasticClient.scope.launch(elasticClient.dispatcher) {
                            RateLimitLogLambda(elasticClient, dataTypes)()
                        }
                        break
                    }

                    syncForDate(summaryManager, eventManager, dataTypes, date)
                }
            }
            SyncInstruction.NOTHING -> {
                Timber.i("Finished")
            }
        }
    }
}
