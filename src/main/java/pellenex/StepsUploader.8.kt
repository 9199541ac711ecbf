package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

// Uploads an oxygenation event: it maps the event, picks the endpoint by activity state, posts it,
// then discards the stored entry on success or syncs it as pending otherwise.
internal class StepsUploader(
    private val context: Context,
    private val api: HealthEventApi,
    private val settings: RookDataUploader,
    private val deviceStore: RookDataSyncer,
    private val bodyStore: RookQueueSync,
    private val clock: RookSyncManager,
    private val logger: QueueProcessor,
    private val bodyMetricsSync: RookQueueRepository,
    private val nutritionStore: QueueUploader,
    private val eventStore: EventStore
) {

    suspend fun uploadOxygenationEvent(event: OxygenationEvent): Result<Unit> {
        return try {
            val userId = getUserId()
            val oxygenationSvModel =
                OxygenationEventMapper.mapToSvModel(event, userId)
            val oxygenationEventCase = if (event.metadata.isPhysical) {
                HealthDataType.OXYGENATION_PHYSICAL_EVENT
            } else {
                HealthDataType.OXYGENATION_BODY_EVENT
            }
            // The endpoint follows the mapped model's activity flag, while the type label above
            // comes from the event metadata.
            val response = if (oxygenationSvModel.wasTheUserUnderPhysicalActivity) {
                api.postPhysicalOxygenationEvent(
                    credentials = getCredentials(),
                    contentType = "application/json",
                    oxygenationEvent = oxygenationSvModel
                )
            } else {
                api.postBodyOxygenationEvent(
                    credentials = getCredentials(),
                    contentType = "application/json",
                    oxygenationEvent = oxygenationSvModel
                )
            }
            val uploadResult =
                processUploadResponse(response, oxygenationEventCase, event.metadata.dateTime)
            if (uploadResult.isSuccess) {
                nutritionStore.discardEntry(event.buildEventId())
            }
            // Any failed upload keeps the event as pending. A failed save is not logged, and the
            // upload result is returned either way.
            if (uploadResult.exceptionOrNull() != null) {
                val saveResult = nutritionStore.syncEntry(event, getUserId())
                if (saveResult.isSuccess) {
                    Timber.i("$oxygenationEventCase of ${event.metadata.dateTime}: Saved as pending")
                }
            }
            uploadResult
        } catch (e: UnknownHostException) {
            // A host lookup failure is reported as a timeout. Any exception caught here skips the
            // pending save below.
            Result.failure(e.toTimeoutException())
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of the cancel being turned
            // into a failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
