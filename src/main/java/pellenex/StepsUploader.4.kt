package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.exception.TimeoutException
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
    private val logger2: QueueSender
) {
    /**
     * Uploads a blood pressure event to the server. If the upload fails, the event is saved as pending.
     *
     * @param bloodPressureEvent The blood pressure event to upload.
     * @return A [Result] indicating success or failure of the upload operation.
     */
    suspend fun uploadBloodPressureEvent(bloodPressureEvent: BloodPressureEvent): Result<Unit> = try {
        val dataType = HealthDataType.BLOOD_PRESSURE_BODY_EVENT
        val model = bloodPressureEvent.toBloodPressureEventSvModel(getUserId())

        val response = api.postBloodPressureEvent(
            token = getCredentials(),
            contentType = "application/json",
            model = model,
        )
        val result = processUploadResponse(
            response = response,
            type = dataType,
            instant = bloodPressureEvent.metadata.instant)

        if(result.isSuccess) {
            logger.processItem(bloodPressureEvent.eventId())
        }

        // Any failed result queues the event. The caller still gets the upload result, whether or
        // not the save worked.
        if(result.exceptionOrNull() != null) {

            // Keep the event for a later retry
            val saveResult = logger.enqueueEvent(
                healthDataMessage = bloodPressureEvent,
                userId = getUserId())


            // A failed save is not logged.
            if (saveResult.isSuccess)
                Timber.i("$dataType of ${bloodPressureEvent.metadata.instant}: Saved as pending")
        }
        result
    } catch (_: UnknownHostException) {
        // An unreachable host is reported as a timeout. A thrown exception skips the pending save
        // below, so such events are not queued here.
        Result.failure(TimeoutException())
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of ending as an ordinary
        // failure.
        if (e is CancellationException)
            throw e
        Result.failure(e)
    }

}
