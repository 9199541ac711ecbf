package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import java.net.UnknownHostException
import java.time.Instant
import java.util.concurrent.CancellationException
import retrofit2.Response
import timber.log.Timber

class StepsUploader(
    val context: Context,
    val api: HealthEventApi,
    val settings: RookDataUploader,
    val deviceStore: RookDataSyncer,
    val bodyStore: RookQueueSync,
    val clock: RookSyncManager,
    val configLoader: QueueSyncManager,
    val logger: QueueProcessor,
    val bodyMetricsSync: RookQueueRepository,
    val logger2: RookQueueSender,
) {
    /**
     * Uploads one blood glucose event and returns the upload outcome. Queue changes and pending
     * saves don't alter that result.
     */
    suspend fun uploadRecord(record: BloodGlucoseEvent): Result<Unit> {
        val type = HealthDataType.BLOOD_GLUCOSE_BODY_EVENT

        try {
            val userId = getUserId()
            val requestBody = ModelMappers.toBloodGlucoseEventSvModel(record, userId)
            val credentials = getCredentials()

            val response =
                api.postBloodGlucoseEvent(
                    credentials,
                    accept = "application/json",
                    body = requestBody,
                )

            // The record's own metadata time, not the upload time, labels the log lines and the
            // Elasticsearch timestamp.
            val result = processUploadResponse(response, type, record.metadata.dateTime)
            if (result.isSuccess)
                // The queue entry under the record's event id is removed only once the server has
                // accepted it.
                configLoader.removeEntry(record.buildEventId())

            // A record that failed to upload is queued as pending
            result.onFailure {
                val id = getUserId()
                // Only a non-success HTTP status reaches here. The user id is read again rather
                // than reused from above.
                val saveResult = configLoader.enqueueEvent(record, id)
                // If saving as pending fails, nothing is logged and the upload failure is still
                // returned.
                if (saveResult.isSuccess)
                    Timber.i("$type of ${record.metadata.dateTime}: Saved as pending")
            }
            return result
        } catch (e: UnknownHostException) {
            return Result.failure(createNoInternetException("<this>"))
        } catch (e: Exception) {
            // Coroutine cancellation must keep propagating, so it is rethrown instead of being
            // wrapped in a failed Result.
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }

    /**
     * Any status other than 201 or 409, including 200, becomes a failed Result with an
     * HttpRequestException.
     */
    fun processUploadResponse(response: Response<*>, type: HealthDataType, dateTime: Instant): Result<Unit> {
        // 201 (created) and 409 (conflict) both count as uploaded
        if (response.code() == 201 || response.code() == 409) {
            Timber.i("$type of $dateTime: Uploaded successfully!")
            // The when has no else branch, so adding a HealthDataType value breaks the build until
            // both mappings here cover it.
            ElasticSearchClient
                .getInstance()
                .sendLog(
                    timestamp = dateTime.toEpochMilli(),
                    elasticLogDataType = when(type) {
                        HealthDataType.SLEEP_SUMMARY -> DataEventType.SLEEP_SUMMARY
                        HealthDataType.BODY_SUMMARY -> DataEventType.BODY_SUMMARY
                        HealthDataType.PHYSICAL_SUMMARY -> DataEventType.PHYSICAL_SUMMARY
                        HealthDataType.PHYSICAL_EVENT -> DataEventType.PHYSICAL_EVENT
                        HealthDataType.BLOOD_GLUCOSE_BODY_EVENT -> DataEventType.BLOOD_GLUCOSE_BODY_EVENT
                        HealthDataType.BLOOD_PRESSURE_BODY_EVENT -> DataEventType.BLOOD_PRESSURE_BODY_EVENT
                        HealthDataType.BODY_METRICS_EVENT -> DataEventType.BODY_METRICS_EVENT
                        HealthDataType.HEART_RATE_BODY_EVENT -> DataEventType.HEART_RATE_BODY_EVENT
                        HealthDataType.HEART_RATE_PHYSICAL_EVENT -> DataEventType.HEART_RATE_PHYSICAL_EVENT
                        HealthDataType.OXYGENATION_PHYSICAL_EVENT -> DataEventType.OXYGENATION_PHYSICAL_EVENT
                        HealthDataType.OXYGENATION_BODY_EVENT -> DataEventType.OXYGENATION_BODY_EVENT
                        HealthDataType.NUTRITION_BODY_EVENT -> DataEventType.NUTRITION_BODY_EVENT
                        HealthDataType.HYDRATION_BODY_EVENT -> DataEventType.HYDRATION_BODY_EVENT
                        HealthDataType.TEMPERATURE_BODY_EVENT -> DataEventType.TEMPERATURE_BODY_EVENT
                        HealthDataType.STEPS_EVENT -> DataEventType.STEPS_EVENT
                    },
                )
            return Result.success(Unit)
        } else {
            val errorMessage = response.formatResponseError()
            val exception = HttpRequestException(response.code(), errorMessage)
            Timber.i("$type of $dateTime: $exception")
            // Same mapping as on success, but the formatted error body is attached.
            ElasticSearchClient
                .getInstance()
                .sendLog(
                    timestamp = dateTime.toEpochMilli(),
                    elasticLogDataType = when(type) {
                        HealthDataType.SLEEP_SUMMARY -> DataEventType.SLEEP_SUMMARY
                        HealthDataType.BODY_SUMMARY -> DataEventType.BODY_SUMMARY
                        HealthDataType.PHYSICAL_SUMMARY -> DataEventType.PHYSICAL_SUMMARY
                        HealthDataType.PHYSICAL_EVENT -> DataEventType.PHYSICAL_EVENT
                        HealthDataType.BLOOD_GLUCOSE_BODY_EVENT -> DataEventType.BLOOD_GLUCOSE_BODY_EVENT
                        HealthDataType.BLOOD_PRESSURE_BODY_EVENT -> DataEventType.BLOOD_PRESSURE_BODY_EVENT
                        HealthDataType.BODY_METRICS_EVENT -> DataEventType.BODY_METRICS_EVENT
                        HealthDataType.HEART_RATE_BODY_EVENT -> DataEventType.HEART_RATE_BODY_EVENT
                        HealthDataType.HEART_RATE_PHYSICAL_EVENT -> DataEventType.HEART_RATE_PHYSICAL_EVENT
                        HealthDataType.OXYGENATION_PHYSICAL_EVENT -> DataEventType.OXYGENATION_PHYSICAL_EVENT
                        HealthDataType.OXYGENATION_BODY_EVENT -> DataEventType.OXYGENATION_BODY_EVENT
                        HealthDataType.NUTRITION_BODY_EVENT -> DataEventType.NUTRITION_BODY_EVENT
                        HealthDataType.HYDRATION_BODY_EVENT -> DataEventType.HYDRATION_BODY_EVENT
                        HealthDataType.TEMPERATURE_BODY_EVENT -> DataEventType.TEMPERATURE_BODY_EVENT
                        HealthDataType.STEPS_EVENT -> DataEventType.STEPS_EVENT
                    },
                    error = errorMessage,
                )
            return Result.failure(exception)
        }
    }

}
