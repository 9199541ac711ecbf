package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

internal class StepsUploader(
    private val context: Context,
    private val api: HealthEventApi,
    private val settings: RookDataUploader,
    private val deviceStore: RookDataSyncer,
    private val bodyStore: RookQueueSync,
    private val clock: RookSyncManager,
    private val logger: QueueProcessor,
    private val bodyMetricsSync: RookQueueRepository,
    private val logger2: RookQueueSender
) {
    /**
     * Uploads a physical event. If the upload fails, the event is stored as pending.
     */
    suspend fun uploadPhysicalEvent(event: PhysicalEvent): Result<Unit> {
        val concept = HealthDataType.PHYSICAL_EVENT
        return try {
            val model = PhysicalEventMapper.buildSvModel(event, getUserId())
            val credentials = getCredentials()
            val response = api.postPhysicalEvent(
                credentials = credentials,
                contentType = "application/json",
                body = model
            )

            val result = processUploadResponse(response, concept, event.activity.metadata.dateTime)

            if (result.isSuccess) {
                // This runs only after a successful upload, keyed by the event's id.
                clock.syncTable(event.createEventId())
                return result
            }

            // This runs only when the response was processed as a failure. The caller gets that
            // upload failure even when saving succeeds.
            val saveResult = clock.syncRecords(event, getUserId())
            if(saveResult.isSuccess){
                Timber.i("$concept of ${event.activity.metadata.dateTime}: Saved as pending")
            }
            result

        } catch (e: UnknownHostException) {
            // A failed host lookup is reported as a timeout. Like every thrown error, it returns
            // before the pending save is reached.
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation propagates instead of being returned as an
            // ordinary failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Uploads a physical summary. If the upload fails, the summary is stored as pending.
     */
    suspend fun uploadPhysicalSummary(summary: PhysicalSummary): Result<Unit> {
        val concept = HealthDataType.PHYSICAL_SUMMARY
        return try {
            val model = PhysicalSummaryMapper.buildSvModel(summary, getUserId())
            val credentials = getCredentials()
            val response = api.postPhysicalSummary(
                credentials = credentials,
                contentType = "application/json",
                body = model
            )

            val result = processUploadResponse(
                response,
                concept,
                summary.dailyActivityRelatedData.metadata.dateTime
            )

            if (result.isSuccess) {
                deviceStore.syncAllData(summary.physicalSummaryId())
                return result
            }

            // This runs only for a failed response. The upload failure is returned whatever the
            // save result.
            val saveResult = deviceStore.syncConnection(summary, getUserId())
            if (saveResult.isSuccess) {
                Timber.i("$concept of ${summary.dailyActivityRelatedData.metadata.dateTime}: Saved as pending")
            }
            result

        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Cancellation must not be wrapped in a Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

}
