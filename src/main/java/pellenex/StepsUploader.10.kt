package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Sends health records through api; each upload returns a Result instead of throwing, except for
 * coroutine cancellation.
 */
internal class StepsUploader(
    private val context: Context,
    private val api: HealthEventApi,
    private val settings: UserDataStore,
    private val deviceStore: DataSyncer,
    private val bodyStore: QueueSync,
    private val clock: SyncManager,
    private val configLoader: QueueSyncManager,
    private val logger: QueueProcessor,
    private val bodyMetricsSync: QueueRepository,
    private val logger2: QueueSender
) {

    suspend fun uploadSleepSummary(sleepSummary: SleepSummary): Result<Unit> {
        val dataType = HealthDataType.SLEEP_SUMMARY
        return try {
            val sleepSummaryModel = SleepSummaryMapper.toSleepSummaryModel(sleepSummary, getUserId())
            val response = api.postSleepSummary(getCredentials(), "application/json", sleepSummaryModel)

            val result = processUploadResponse(response, dataType, sleepSummary.sleepRelatedData.metadata.dateTime)
            // Only a processed success removes the stored copy under its key; any other response
            // stores it again as pending.
            if (result.isSuccess) {
                settings.deleteUserData(sleepSummary.buildKey())
            } else {
                // Keep the summary as pending so it can be sent later
                settings.uploadUserData(sleepSummary, getUserId())
                    .onSuccess { Timber.i(message = "$dataType of ${sleepSummary.sleepRelatedData.metadata.dateTime}: Saved as pending") }
            }
            result
        } catch (e: UnknownHostException) {
            Result.failure<Unit>(e.createTimeoutException())
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops; wrapping it in a Result
            // would swallow it.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun uploadStepsEvent(stepsEvent: StepsEvent): Result<Unit> {
        val dataType = HealthDataType.STEPS_EVENT

        try {
            // Runs first, so a permission failure ends the upload before any request is built or
            // sent.
            Authorizer.getInstance(context).ensurePermission()

            val stepsEventRequest = createStepsEventModel(stepsEvent, getUserId())
            val response = api.postStepsEvent(getCredentials(), "application/json", stepsEventRequest)

            return processUploadResponse(response, dataType, stepsEvent.metadata.dateTime)
        } catch (e: UnknownHostException) {
            return Result.failure(e.createTimeoutException())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }
}
