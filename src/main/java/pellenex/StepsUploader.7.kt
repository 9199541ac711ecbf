package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

// Upload routines for hydration and nutrition events. Each event is posted to the server;
// if the upload fails, the event is queued for later.
class StepsUploader(
    val context: Context,
    val api: HealthEventApi,
    val bodyMetricsSync: RookSyncExecutor,
    val config: RookConfig,
    val settings: RookLogger,
    val deviceStore: RookSyncHelper,
    val clock: QueueFlusher,
    val rookQueueProcessor: RookQueueProcessor,
    val activityStore: RookBackgroundSyncExecutor,
    val notificationSender: QueueProcessor,
    val postEventUseCase: RookStepsProcessor
) {
    /**
     * Uploads a hydration body event to the server.
     *
     * @param event The hydration event to upload
     * @return Result containing Unit on success or the failure otherwise
     */
    suspend fun uploadHydrationEvent(event: HydrationEvent): Result<Unit> {
        return try {
            val dataType = HealthDataType.HYDRATION_BODY_EVENT
            val userId = getUserId()
            val serverEvent = HydrationEventMapper.toHydrationEventModel(event, userId)
            val response = api.postHydrationEvent(
                getCredentials(),
                "application/json",
                serverEvent
            )

            val result = processUploadResponse(response, dataType, event.metadata.dateTime)
            if (result.isSuccess) {
                activityStore.syncItem(event.getEventId())
            } else {
                // Only a failed response reaches this branch; if the post or mapping throws, the
                // event is not queued.
                val enqueueResult = activityStore.enqueue(
                    event = event,
                    userId = getUserId()
                )
                // A failed enqueue is neither logged nor returned.
                if (enqueueResult.isSuccess) {
                    Timber.i("$event of ${event.metadata.dateTime}: Saved as pending")
                }
            }
            // The upload result is returned even when queueing succeeded, so callers still see a
            // failure for a saved-as-pending event.
            result
        } catch (exception: UnknownHostException) {
            // This catch must stay above the generic one, since UnknownHostException is also an
            // Exception; an unresolved host is reported as a timeout failure.
            Result.failure(exception.asTimeoutException())
        } catch (exception: Exception) {
            // Coroutine cancellation must propagate, so it is rethrown instead of being wrapped in
            // a failed Result like other exceptions.
            if (exception is CancellationException) {
                throw exception
            }
            Result.failure(exception)
        }
    }

    /**
     * Uploads a nutrition body event to the server.
     *
     * @param event The nutrition event to upload
     * @return Result containing Unit on success or the failure otherwise
     */
    suspend fun uploadNutritionEvent(event: NutritionEvent): Result<Unit> {
        return try {
            val dataType = HealthDataType.NUTRITION_BODY_EVENT
            val userId = getUserId()
            val serverEvent = NutritionEventMapper.toServerEvent(event, userId)

            val response = api.postNutritionEvent(
                getCredentials(),
                "application/json",
                serverEvent
            )

            val result = processUploadResponse(response, dataType, event.metadata.dateTime)
            if (result.isSuccess) {
                // Runs only after a successful upload, discarding by this event's id.
                notificationSender.discardByKey(event.eventId())

            } else {
                val enqueueResult = notificationSender.enqueue(
                    event = event,
                    userId = getUserId()
                )
                if (enqueueResult.isSuccess) {
                    Timber.i("$dataType of ${event.metadata.dateTime}: Saved as pending")
                }
            }
            result
        } catch (exception: UnknownHostException) {
            Result.failure(exception.asTimeoutException())
        } catch (exception: Exception) {
            // Cancellation is rethrown here for the same reason as in the hydration upload.
            if (exception is CancellationException) {
                throw exception
            }
            Result.failure(exception)
        }
    }
}
