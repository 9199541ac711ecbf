package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

internal class StepsUploader(
    private val context: Context,
    private val api: HealthEventApi,
    private val settings: DataUploader,
    private val deviceStore: DataSyncer,
    private val bodyStore: QueueSync,
    private val clock: SyncManager,
    private val logger: QueueProcessor,
    private val bodyMetricsSync: QueueRepository,
    private val bodyMetricsStore: PendingSyncRepository,
    private val nutritionStore: QueueUploader,
    private val logger2: QueueSender
) {

    /**
     * Uploads a body metrics event to the server.
     *
     * Mirrors the pattern from uploadBodySummary(). Handles:
     * - Success → the pending copy of the event is removed
     * - Failure → the event is saved as pending to be retried later
     * - Unreachable host → reported as a timeout failure
     *
     * @param event BodyMetricsEvent to upload
     * @return Result<Unit> - the result of the upload
     */
    suspend fun uploadBodyMetrics(event: BodyMetricsEvent): Result<Unit> {
        // Exceptions reach the catch blocks before any pending save, so a thrown failure is never
        // stored for retry; only a failed Result is.
        return try {
            val healthDataType = HealthDataType.BODY_METRICS_EVENT
            val userId = getUserId()

            // Map domain model to server model
            val serverModel = BodyMetricsMapper.toServerModel(event, userId)
            val credentials = getCredentials()
            val response = api.postBodyMetricsEvent(
                credentials,
                "application/json",
                serverModel
            )

            val result = processUploadResponse(response, healthDataType, event.metadata.dateTime)

            if (result.isSuccess)
                // Dropping the pending copy after a successful upload keeps a later retry from
                // sending the same event again.
                bodyMetricsSync.removeByKey(event.eventName())
            // if there is any failure, save it and retry later
            if (result.isFailure)
                // The upload result, not the enqueue result, is returned; if saving as pending
                // fails, nothing is logged and the caller still sees the original failure.
                bodyMetricsSync.enqueue(
                    event, getUserId()
                ).onSuccess {
                    Timber.i("$healthDataType of ${event.metadata.dateTime}: Saved as pending")
                }
            result
        } catch (e: UnknownHostException) {
            // Network issue - reported as a timeout
            val result = Result.failure<Unit>(e.createTimeoutException())
            result
        } catch (e: Exception) {
            // Coroutine cancellation must propagate rather than be wrapped in a failed Result, or
            // the caller would keep running as if the upload had merely failed.
            if (e is CancellationException) {
                throw e
            }

            Result.failure(e)
        }
    }

    /**
     * Uploads body summary data to the server.
     *
     * Handles:
     * - Success → the pending copy of the summary is removed
     * - Failure → the summary is saved as pending to be retried later
     * - Unreachable host → reported as a timeout failure
     *
     * @param summary BodySummary to upload
     * @return Result<Unit> - the result of the upload
     */
    suspend fun uploadBodySummary(summary: BodySummary): Result<Unit> {
        return try {
            val healthDataType = HealthDataType.BODY_SUMMARY
            val userId = getUserId()

            // Map domain model to server model
            val serverModel = summary.toServerBodySummary(userId)

            val credentials = getCredentials()
            val response = api.postBodySummary(
                credentials,
                "application/json",
                serverModel
            )

            val result = processUploadResponse(response, healthDataType, summary.bodyData.metadata.dateTime)

            if (result.isSuccess)
                // Clears the pending summary stored under the same cache key, so a retry does not
                // resend it.
                bodyStore.syncUserData(
                    cacheKey = summary.buildCacheKey()
                )
            // if there is any failure, save it and retry later
            if (result.isFailure)
                // The returned result stays the upload failure even when saving as pending also
                // fails.
                bodyStore.uploadChanges(
                    summary, getUserId()
                ).onSuccess {
                    Timber.i("$healthDataType of ${summary.bodyData.metadata.dateTime}: Saved as pending")
                }
            result
        } catch (e: UnknownHostException) {
            // Network issue - reported as a timeout
            val result = Result.failure<Unit>(e.createTimeoutException())
            result
        } catch (e: Exception) {
            // Rethrown so cancelling the calling coroutine is not reported as an upload failure.
            if (e is CancellationException) {
                throw e
            }

            Result.failure(e)
        }
    }

}
