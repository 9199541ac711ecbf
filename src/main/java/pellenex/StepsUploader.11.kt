package pellenex

import android.content.Context
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.server.model.UserTimezoneSvModel
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.exception.BadUserTimeZoneException
import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

class StepsUploader(val context: Context, val rookTransmissionApiService: HealthEventApi, rookQueueDatabase: RookQueueDatabase) {
    val settings =
        RookDataUploader(rookQueueDatabase)
    val deviceStore =
        RookDataSyncer(rookQueueDatabase)
    val bodyStore =
        RookQueueSync(rookQueueDatabase)
    val clock =
        RookSyncManager(rookQueueDatabase)
    val configLoader =
        QueueSyncManager(rookQueueDatabase)
    val logger =
        QueueProcessor(rookQueueDatabase)
    val bodyMetricsSync =
        RookQueueRepository(rookQueueDatabase)
    val heartRateSync =
        SyncQueueRepository(rookQueueDatabase)
    val activityStore =
        SyncRepository(rookQueueDatabase)
    val bodyMetricsStore =
        PendingSyncRepository(rookQueueDatabase)
    val notificationSender =
        QueueFlusher(rookQueueDatabase)
    val nutritionStore =
        QueueUploader(rookQueueDatabase)
    val logger2 =
        RookQueueSender(rookQueueDatabase)
    val errorHandler =
        RookQueueRepository2(rookQueueDatabase)
    val finalizer =
        QueueClearer(rookQueueDatabase)

    suspend fun uploadTemperatureEvent(temperatureEvent: TemperatureEvent): Result<Unit> {
        return try {
            val type = HealthDataType.TEMPERATURE_BODY_EVENT

            val model = temperatureEvent.toTemperatureEventModel(getUserId())
            val response = rookTransmissionApiService.postTemperatureEvent(
                getCredentials(), "application/json", model
            )
            // onSuccess and onFailure return the same Result, so the caller gets the upload
            // outcome even when the event is then queued.
            processUploadResponse(
                response, type, temperatureEvent.metadata.dateTime
            ).onSuccess {
                // Once the upload succeeds, any queued copy of this event is removed by its id.
                errorHandler.removeRecord(temperatureEvent.temperatureEventId())
            }.onFailure {
                // Failed uploads are saved to the pending queue
                errorHandler.enqueue(temperatureEvent, getUserId()).onSuccess {
                    Timber.i("$type of ${temperatureEvent.metadata.dateTime}: Saved as pending")
                }
            }
        } catch (e: UnknownHostException) {
            Result.failure(handleTimeoutException("<this>"))
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so it stops the caller instead of being reported
            // as a failed upload.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun uploadUserTimezone(userTimeZone: UserTimeZone): Result<Unit> {

        try {
            // check if timezone is valid
            if (userTimeZone.offset > 18 || userTimeZone.offset < -18) {
                return Result.failure(BadUserTimeZoneException())
            }

            val time = UserTimezoneSvModel(
                getUserId(),
                getAccessToken(),
                userTimeZone.timezone,
                userTimeZone.offset.formatHour()
            )
            val response = rookTransmissionApiService.postTimeZone(getCredentials(), "application/json", time)
            return if (response.isSuccessful) {
                Timber.i("UserTimeZone successfully uploaded!")
                Result.success(Unit)
            } else {
                val error = response.formatResponseError()
                Timber.i("Failed to upload UserTimeZone - Error: $error")
                Result.failure(
                    HttpRequestException(response.code(), error)
                )
            }
        } catch (e: UnknownHostException) {
            return Result.failure(handleTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            return Result.failure(e)
        }
    }


}
