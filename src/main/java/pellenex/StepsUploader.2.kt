package pellenex

import android.content.Context
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import com.taldevex.rook.sdk.domain.enums.HealthDataType

// Uploads the pending sleep, physical and body summaries and clears each one after a successful upload.
class StepsUploader(
    val context: Context,
    val api: HealthEventApi,
    val settings: RookDataUploader,
    val deviceStore: RookDataSyncer,
    val bodyStore: RookQueueSync,
    val clock: RookSyncManager,
    val logger: QueueProcessor,
    val logger2: RookQueueSender
) {

    /**
     * Sleep, physical and body summaries upload in that order, and a failure in one kind never
     * stops the next kind.
     */
    suspend fun uploadSummaries() {
        // If loading pending records fails, onSuccess does nothing, so sleep is skipped and the
        // physical and body uploads still run.
        settings.fetchPendingRecords().onSuccess { list ->
            list.forEach { item ->
                try {
                    // Credentials are fetched for each item, so an error here skips only that
                    // item.
                    val header = getCredentials()
                    val model = SleepSummaryMapper.toSleepSummaryModelFromRecord(item)
                    val resp = api.postSleepSummary(header, "application/json", model)
                    val took = processUploadResponse(resp, HealthDataType.SLEEP_SUMMARY, item.sleepSummary.dateTime.toInstant())
                    // Only a successful upload clears local data, keyed by the summary's userId
                    // rather than by the item. Any other outcome leaves it pending for a later
                    // run.
                    if (took.isSuccess) {
                        settings.deleteUserData(item.sleepSummary.userId)
                    }
                } catch (ex: Exception) {
                    // Apart from cancellation, any exception ends only this item and the loop
                    // continues.
                    when (ex) {
                        is UnknownHostException -> ex.toTimeoutException()
                        // Coroutine cancellation must not be swallowed
                        is CancellationException -> throw ex
                        else -> {}
                    }
                }
            }
        }

        deviceStore.loadPendingList().onSuccess { summaries ->
            summaries.forEach { sv ->
                try {
                    val header = getCredentials()
                    val model = PhysicalSummaryMapper.buildSvModelFromBundle(sv)
                    val resp = api.postPhysicalSummary(header, "application/json", model)
                    val took = processUploadResponse(resp, HealthDataType.PHYSICAL_SUMMARY, sv.physicalSummary.dateTime.toInstant())
                    if (took.isSuccess) {
                        deviceStore.syncAllData(sv.physicalSummary.userId)
                    }
                } catch (ex: Exception) {
                    when (ex) {
                        is UnknownHostException -> ex.toTimeoutException()
                        is CancellationException -> throw ex
                        else -> {}
                    }
                }
            }
        }

        bodyStore.getPendingItems().onSuccess { items ->
            items.forEach { bv ->
                try {
                    val header = getCredentials()
                    val model = bv.toServerBodySummaryFromLocal()
                    val resp = api.postBodySummary(header, "application/json", model)
                    val took = processUploadResponse(resp, HealthDataType.BODY_SUMMARY, bv.bodySummary.dateTime.toInstant())
                    if (took.isSuccess) {
                        bodyStore.syncUserData(bv.bodySummary.userId)
                    }
                } catch (ex: Exception) {
                    when (ex) {
                        is UnknownHostException -> ex.toTimeoutException()
                        is CancellationException -> throw ex
                        else -> {}
                    }
                }
            }
        }
    }

}
