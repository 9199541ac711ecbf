package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException

internal class StepsUploader(
    val context: Context,
    val api: HealthEventApi,
    val settings: RookDataUploader,
    val deviceStore: RookDataSyncer,
    val bodyStore: RookQueueSync,
    val clock: RookSyncManager,
    val configLoader: QueueSyncManager,
    val logger: QueueProcessor,
    val bodyMetricsSync: RookQueueRepository,
    val heartRateSync: SyncQueueRepository,
    val activityStore: SyncRepository,
    val bodyMetricsStore: PendingSyncRepository,
    val notificationSender: QueueFlusher,
    val nutritionStore: QueueUploader,
    val logger2: RookQueueSender,
    val errorHandler: RookQueueRepository2,
    val finalizer: QueueClearer
) {

    // Runs every queue and store step in order; the Result of each step is discarded.
    suspend fun runSyncSteps() {
        // A step that throws stops every later step, while a step that only returns a failed
        // Result does not.
        settings.uploadQueue()
        deviceStore.flushPendingQueue()
        bodyStore.syncAll()
        clock.uploadQueued()
        configLoader.syncQueue()
        logger.flushQueue()
        bodyMetricsSync.clearQueue()
        heartRateSync.purgeQueue()
        activityStore.syncPending()
        bodyMetricsStore.processPending()
        notificationSender.flushPending()
        nutritionStore.uploadPending()
        logger2.sendAllQueued()
        errorHandler.uploadAll()
        finalizer.clearQueue()
    }

    /**
     * Both the user id and the SDK version must be stored, or SDKNotInitializedException is thrown
     * before buildCredentials runs.
     */
    suspend fun getCredentials(): String {
        val userId = RookInitializer.getInstance(context).store.value.getUserId()
            ?: throw SDKNotInitializedException()
        val sdkVersion = RookInitializer.getInstance(context).store.value.getSdkVersion()
            ?: throw SDKNotInitializedException()
        val apiKey = buildCredentials(userId, sdkVersion)
        return apiKey
    }

    /**
     * Returns the stored user id itself as the token.
     */
    suspend fun getAccessToken(): String {
        val userId = RookInitializer.getInstance(context).store.value.getUserId()
            ?: throw SDKNotInitializedException()
        return userId
    }

    /**
     * Returns the stored device id, and throws UserNotInitializedException rather than
     * SDKNotInitializedException when it is missing.
     */
    suspend fun getUserId(): String {
        val userId = RookInitializer.getInstance(context).store.value.getDeviceId()
            ?: throw UserNotInitializedException()
        return userId
    }
}
