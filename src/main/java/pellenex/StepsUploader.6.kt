package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

// Sends one heart rate sample to the server, and saves the sample as pending when the upload
// does not succeed.
// Members used here, declared elsewhere in the class:
//   suspend fun getCredentials(): String
//   suspend fun getUserId(): String
//   fun processUploadResponse(response: Response<*>, type: HealthDataType, instant: Instant): Result<Unit>
internal class StepsUploader(
    private val context: Context,
    private val api: HealthEventApi,
    private val settings: RookDataUploader,
    private val deviceStore: RookDataSyncer,
    private val bodyStore: RookQueueSync,
    private val clock: RookSyncManager,
    private val logger: QueueProcessor,
    private val bodyMetricsSync: RookQueueRepository,
    private val heartRateSync: SyncQueueRepository,
    private val stepsSync: RookQueueSender
) {
    suspend fun sendHeartRateEvent(sample: SampleRecord): Result<Unit> {
        return try {
            val userId = getUserId()
            val bodyHrEvent = HeartRateEventMapper.toHeartRateEventSvModel(sample, userId)

            // The event type tags the response handling and the pending log.
            val eventType = when (sample.event.isPhysicalActivity) {
                true -> HealthDataType.HEART_RATE_PHYSICAL_EVENT
                false -> HealthDataType.HEART_RATE_BODY_EVENT
            }

            val response = when (bodyHrEvent.wasTheUserUnderPhysicalActivity) {
                true -> api.postPhysicalHeartRateEvent(getCredentials(), "application/json", bodyHrEvent)
                false -> api.postBodyHeartRateEvent(getCredentials(), "application/json", bodyHrEvent)
            }

            val result = processUploadResponse(response, eventType, sample.event.time)

            if (result.isSuccess) {
                // A successful upload clears any pending copy of this sample.
                heartRateSync.removeEntryById(sample.recordId())
            }

            val exception = result.exceptionOrNull()

            when {
                exception == null -> {
                    result
                }
                else -> {
                    // The upload failure is returned even when saving as pending succeeds. Only
                    // the log depends on the save.
                    if (heartRateSync.saveRecord(sample, getUserId()).isSuccess) {
                        Timber.i("$eventType of ${sample.event.time}: Saved as pending")
                    }
                    result
                }
            }
        } catch (e: UnknownHostException) {
            // No network is reported as a timeout failure. Exceptions skip the pending save below,
            // so the sample is not stored here.
            Result.failure(createTimeoutException("<this>"))
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops instead of getting it back
            // as a failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
