/*
 * Sends health records to a remote API and keeps a local pending copy of each record that does not
 * get through. Fifteen queue objects share one RookQueueDatabase. The single-record upload methods
 * map a record to a server model, post it with the key from getCredentials, and pass the Response
 * to processUploadResponse, which treats 201 and 409 as success and logs every outcome to
 * ElasticSearchClient. After that check, most of them remove the queued copy on success or enqueue
 * the record on failure, and uploadSummaries and uploadPendingData later resend what is queued
 * through the same check. The session store behind PelleNex must hold a user id, an SDK version
 * and a device id before any upload reaches the network.
 */
package pellenex

import android.content.Context
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.server.model.UserTimezoneSvModel
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.exception.BadUserTimeZoneException
import com.taldevex.rook.sdk.domain.exception.HttpRequestException
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import java.net.UnknownHostException
import java.time.Instant
import java.util.concurrent.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * The Context is used only to reach the PelleNex and RookAuthorizer instances, and the API service
 * handles every post. The database is a plain constructor parameter, not a property: it is handed
 * to each queue field below and not kept.
 */
internal class StepsUploader(val context: Context, val rookTransmissionApiService: HealthEventApi, rookQueueDatabase: RookQueueDatabase) {
    /**
     * All fifteen queue fields are built once from the same database, so every method here reads
     * and writes pending records through that one store. For sleep summaries this field is read
     * with fetchPendingRecords, cleared by id with deleteUserData after a successful post, and
     * written with uploadUserData after a failed one.
     */
    val sleepSummaryQueue =
        RookDataUploader(rookQueueDatabase)
    /**
     * Physical summaries use this field: loadPendingList feeds the resend loop, syncAllData is
     * called with the summary id after a successful post, and syncConnection is called after a
     * failed one.
     */
    val physicalSummaryQueue =
        QueueDataSyncer(rookQueueDatabase)
    /**
     * Body summaries use this field: getPendingItems feeds the resend loop, syncUserData is called
     * after a successful post, and uploadChanges is called after a failed one.
     */
    val bodyStore =
        RookQueueSync(rookQueueDatabase)
    /**
     * Physical events use this field: fetchQueued feeds uploadPendingData, syncTable is called
     * after a successful post, and syncRecords is called after a failed one.
     */
    val physicalEventQueue =
        RookSyncManager(rookQueueDatabase)
    val bloodGlucoseQueue =
        QueueSyncManager(rookQueueDatabase)
    val bloodPressureQueue =
        QueueProcessor(rookQueueDatabase)
    val bodyMetricsSync =
        QueueRepository(rookQueueDatabase)
    val heartRateSync =
        SyncQueueRepository(rookQueueDatabase)
    val hydrationQueue =
        SyncRepository(rookQueueDatabase)
    /**
     * moodQueue and stressQueue are used only by runSyncSteps; no upload method in this class
     * posts records through them.
     */
    val moodQueue =
        PendingSyncRepository(rookQueueDatabase)
    val nutritionQueue =
        QueueFlusher(rookQueueDatabase)
    val oxygenationQueue =
        QueueUploader(rookQueueDatabase)
    val stressQueue =
        RookQueueSender(rookQueueDatabase)
    val temperatureQueue =
        TemperatureQueueRepository(rookQueueDatabase)
    /**
     * stepsQueue is used only by runSyncSteps; uploadStepsEvent neither reads nor writes it.
     */
    val stepsQueue =
        QueueClearer(rookQueueDatabase)
    /**
     * A getter over the constructor's service, so api and rookTransmissionApiService always refer
     * to the same object; the temperature and timezone methods use the second name directly.
     */
    val api get() = rookTransmissionApiService


    // Runs every queue and store step in order; the Result of each step is discarded.
    suspend fun runSyncSteps() {
        // The steps run one after another in this order. Nothing here catches exceptions, so a
        // throw from any step skips every later step and reaches the caller.
        sleepSummaryQueue.uploadQueue()
        physicalSummaryQueue.flushPendingQueue()
        bodyStore.syncAll()
        physicalEventQueue.uploadQueued()
        bloodGlucoseQueue.syncQueue()
        bloodPressureQueue.flushQueue()
        bodyMetricsSync.clearQueue()
        heartRateSync.purgeQueue()
        hydrationQueue.syncPending()
        moodQueue.processPending()
        nutritionQueue.flushPending()
        oxygenationQueue.uploadPending()
        stressQueue.sendAllQueued()
        temperatureQueue.uploadAll()
        stepsQueue.clearQueue()
    }

    /**
     * The returned string is the first argument of every post in this class. A missing user id or
     * SDK version throws SDKNotInitializedException before ApiKeyBuilder runs, so the caller sends
     * no request.
     */
    suspend fun getCredentials(): String {
        val userId = PelleNex.getInstance(context).rookSessionStore.getUserId()
            ?: throw SDKNotInitializedException()
        val sdkVersion = PelleNex.getInstance(context).rookSessionStore.getSdkVersion()
            ?: throw SDKNotInitializedException()
        val apiKey = ApiKeyBuilder.build(userId, sdkVersion)
        return apiKey
    }

    /**
     * Returns the session store's user id, the same value getCredentials reads, and throws
     * SDKNotInitializedException when it is null; only uploadUserTimezone calls it.
     */
    suspend fun getAccessToken(): String {
        val userId = PelleNex.getInstance(context).rookSessionStore.getUserId()
            ?: throw SDKNotInitializedException()
        return userId
    }

    /**
     * Returns the session store's device id, not its user id. This is the id given to the mappers
     * and enqueue calls of the single-record methods. A null value throws
     * UserNotInitializedException, which those methods turn into a failed Result.
     */
    suspend fun getUserId(): String {
        val userId = PelleNex.getInstance(context).rookSessionStore.getDeviceId()
            ?: throw UserNotInitializedException()
        return userId
    }

    // Uploads the pending sleep, physical and body summaries and clears each one after a successful upload.

    suspend fun uploadSummaries() {
        // The block runs only when loading succeeds; a failed load skips every pending sleep
        // summary without a log. Items are posted one at a time in list order.
        sleepSummaryQueue.fetchPendingRecords().onSuccess { list ->
            list.forEach { item ->
                try {
                    // The key is read again for each item. If the session lacks a user id, every
                    // item throws here, the catch below absorbs it, and all of them stay queued.
                    val header = getCredentials()
                    val model = item.toSleepSummaryModelFromRecord()
                    val resp = api.postSleepSummary(header, "application/json", model)
                    // The timestamp comes from the stored record's dateTime through toInstant, so
                    // the log carries the record's own time, not the time of the retry.
                    val took = processUploadResponse(resp, HealthDataType.SLEEP_SUMMARY, item.sleepSummary.dateTime.toInstant())
                    // Only a successful upload clears the queued summary, keyed by its id. Any
                    // other outcome leaves it pending for a later run.
                    if (took.isSuccess) {
                        sleepSummaryQueue.deleteUserData(item.sleepSummary.id)
                    }
                } catch (ex: Exception) {
                    // Any exception other than cancellation ends work on this item only: nothing
                    // is deleted, nothing is logged, and the loop goes on to the next summary.
                    when (ex) {
                        is UnknownHostException -> TimeoutExceptionFactory.createTimeoutException(ex.message)
                        // Coroutine cancellation must not be swallowed
                        is CancellationException -> throw ex
                        else -> {}
                    }
                }
            }
        }

        // Physical summaries follow the same load, post, check and clear-by-id steps as the sleep
        // loop above. A failed load or a thrown item is skipped in the same way.
        physicalSummaryQueue.loadPendingList().onSuccess { summaries ->
            summaries.forEach { sv ->
                try {
                    val header = getCredentials()
                    val model = sv.buildSvModelFromBundle()
                    val resp = api.postPhysicalSummary(header, "application/json", model)
                    val took = processUploadResponse(resp, HealthDataType.PHYSICAL_SUMMARY, sv.physicalSummary.dateTime.toInstant())
                    if (took.isSuccess) {
                        physicalSummaryQueue.syncAllData(sv.physicalSummary.id)
                    }
                } catch (ex: Exception) {
                    when (ex) {
                        is UnknownHostException -> TimeoutExceptionFactory.createTimeoutException(ex.message)
                        is CancellationException -> throw ex
                        else -> {}
                    }
                }
            }
        }

        // Body summaries run last, with the same steps. Each of the three loops has its own
        // onSuccess, so a failed load in one category does not stop the others.
        bodyStore.getPendingItems().onSuccess { items ->
            items.forEach { bv ->
                try {
                    val header = getCredentials()
                    val model = bv.toServerBodySummaryFromLocal()
                    val resp = api.postBodySummary(header, "application/json", model)
                    val took = processUploadResponse(resp, HealthDataType.BODY_SUMMARY, bv.summary.dateTime.toInstant())
                    if (took.isSuccess) {
                        bodyStore.syncUserData(bv.summary.id)
                    }
                } catch (ex: Exception) {
                    when (ex) {
                        is UnknownHostException -> TimeoutExceptionFactory.createTimeoutException(ex.message)
                        is CancellationException -> throw ex
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Blood glucose upload flow: map the record with the device id, post it, check the response,
     * then either clear the queued copy or enqueue the record for a later resend.
     */
    suspend fun uploadRecord(record: BloodGlucoseEvent): Result<Unit> {
        val type = HealthDataType.BLOOD_GLUCOSE_BODY_EVENT

        // UnknownHostException is caught before the general Exception clause. Catch clauses are
        // tried in order and it is itself an Exception, so swapping them would send it down the
        // general path.
        try {
            // This runs before anything is posted. If the device id is missing, the throw lands in
            // the general catch, and the record is not saved as pending, because enqueueing only
            // happens after a response.
            val userId = getUserId()
            val requestBody = record.toBloodGlucoseEventSvModel(userId)
            val credentials = getCredentials()

            val response =
                api.postBloodGlucoseEvent(
                    credentials,
                    contentType = "application/json",
                    body = requestBody,
                )

            // The record's metadata dateTime is already an Instant, so it goes straight to the
            // response check, unlike the stored records in uploadPendingData, which need
            // toInstant.
            val result = processUploadResponse(response, type, record.metadata.dateTime)
            if (result.isSuccess)
                // On success, the key from buildEventId goes to removeQueueEntry on the same queue
                // that enqueueEvent writes to on failure.
                bloodGlucoseQueue.removeQueueEntry(record.buildEventId())

            // A record that failed to upload is queued as pending
            result.onFailure {
                // onFailure is inline, so a throw from this second device-id read leaves the try.
                // The method then returns that exception's failure instead of the HTTP one.
                val id = getUserId()
                val saveResult = bloodGlucoseQueue.enqueueEvent(record, id)
                if (saveResult.isSuccess)
                    Timber.i("$type of ${record.metadata.dateTime}: Saved as pending")
            }
            // The upload result is returned, not saveResult, so a failed upload stays a failure to
            // the caller even when it was saved as pending.
            return result
        } catch (e: UnknownHostException) {
            // The message text is passed as given to TimeoutExceptionFactory. On this path the
            // record is neither posted successfully nor enqueued.
            return Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            // On the JVM, the coroutine CancellationException is this java.util.concurrent type.
            // Rethrowing lets a cancelled coroutine stop instead of returning a failed Result that
            // hides the cancellation.
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }

    /**
     * Success means exactly status 201 or 409, so other 2xx codes count as failures here. A 200 or
     * 204 returns HttpRequestException(200 or 204, message), and a 500 returns
     * HttpRequestException(500, message). This method is not suspending and is shared by the
     * single-record and resend paths.
     */
    fun processUploadResponse(response: Response<*>, type: HealthDataType, dateTime: Instant): Result<Unit> {
        // 201 (created) and 409 (conflict) both count as uploaded
        if (response.code() == 201 || response.code() == 409) {
            Timber.i("$type of $dateTime: Uploaded successfully!")
            // The success log is sent before returning. Its timestamp is the record's epoch
            // milliseconds, not the upload time: an Instant one second after the epoch gives 1000.
            ElasticSearchClient
                .getInstance()
                .sendLog(
                    timestamp = dateTime.toEpochMilli(),
                    elasticLogDataType = when(type) {
                        // This when is used as a value with no else branch, so it must cover every
                        // HealthDataType. A new constant needs a branch here and in the matching
                        // when below, or the file stops compiling. Each branch maps to the
                        // DataEventType of the same name.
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
            // The formatted error is computed once and used twice: as the message of the returned
            // exception and as the error field of the log.
            val errorMessage = ResponseErrorFormatter.formatResponseError(response)
            val exception = HttpRequestException(response.code(), errorMessage)
            Timber.i("$type of $dateTime: $exception")
            // Failures are logged with the same type mapping as successes, plus the error text, so
            // every call to this method sends exactly one log.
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
            // The caller decides what a failure means: most upload methods enqueue the record, and
            // uploadStepsEvent returns the failure without enqueueing.
            return Result.failure(exception)
        }
    }

    /**
     * Uploads a blood pressure event to the server. If the upload fails, the event is saved as pending.
     *
     * @param bloodPressureEvent The blood pressure event to upload.
     * @return A [Result] indicating success or failure of the upload operation.
     */
    suspend fun uploadBloodPressureEvent(bloodPressureEvent: BloodPressureEvent): Result<Unit> = try {
        // The whole try/catch is the function's expression body, so the value of its last line, or
        // of the catch that runs, is the returned Result.
        val dataType = HealthDataType.BLOOD_PRESSURE_BODY_EVENT
        // The device id is read while the model is built. If it is missing, the post never happens
        // and the general catch returns the failure without enqueueing.
        val model = bloodPressureEvent.toBloodPressureEventSvModel(getUserId())

        // getCredentials runs as a named argument before the request is sent, so a session without
        // a user id throws here and nothing goes out.
        val response = api.postBloodPressureEvent(
            authorization = getCredentials(),
            contentType = "application/json",
            body = model,
        )
        val result = processUploadResponse(
            response = response,
            type = dataType,
            dateTime = bloodPressureEvent.metadata.dateTime)

        if(result.isSuccess) {
            // processItem receives the eventId key after a successful upload; it is the same queue
            // that enqueueEvent fills on failure.
            bloodPressureQueue.processItem(bloodPressureEvent.eventId())
        }

        // exceptionOrNull is non-null exactly when the Result is a failure, so this block runs
        // only for failures, and the success branch above and this block never both run.
        if(result.exceptionOrNull() != null) {

            // Keep the event for a later retry
            val saveResult = bloodPressureQueue.enqueueEvent(
                event = bloodPressureEvent,
                userId = getUserId())


            // Only a successful save is logged. A failed save is silent, and the upload failure is
            // returned unchanged either way.
            if (saveResult.isSuccess)
                Timber.i("$dataType of ${bloodPressureEvent.metadata.dateTime}: Saved as pending")
        }
        result
    } catch (_: UnknownHostException) {
        // The caught exception is unnamed because its message is not used; the factory gets the
        // fixed text as given.
        Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
    } catch (e: Exception) {
        if (e is CancellationException)
            throw e
        Result.failure(e)
    }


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
        return try {
            val healthDataType = HealthDataType.BODY_METRICS_EVENT
            // The device id is read before mapping and again on the failure path. A throw on
            // either read skips the enqueue and returns that exception as the failure.
            val userId = getUserId()

            // Map domain model to server model
            val serverModel = event.toSvModel(userId)
            val credentials = getCredentials()
            val response = api.postBodyMetricsEvent(
                credentials,
                "application/json",
                serverModel
            )

            val result = processUploadResponse(response, healthDataType, event.metadata.dateTime)

            if (result.isSuccess)
                // On success the key passed to removeByKey comes from event.eventName().
                // uploadPendingData removes from the same store using the stored record's id.
                bodyMetricsSync.removeByKey(event.eventName())
            // if there is any failure, save it and retry later
            if (result.isFailure)
                // isSuccess and isFailure exclude each other, so exactly one of the two queue
                // calls runs for each response.
                bodyMetricsSync.enqueue(
                    event, getUserId()
                ).onSuccess {
                    Timber.i("$healthDataType of ${event.metadata.dateTime}: Saved as pending")
                }
            result
        } catch (e: UnknownHostException) {
            // Network issue - reported as a timeout
            val result = Result.failure<Unit>(TimeoutExceptionFactory.createTimeoutException(e.message))
            result
        } catch (e: Exception) {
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
            // Same order as body metrics: read the device id, map, fetch the key, post, then clear
            // or enqueue based on the 201/409 check.
            val userId = getUserId()

            // Map domain model to server model
            val serverModel = summary.toServerBodySummary(userId)

            val credentials = getCredentials()
            val response = api.postBodySummary(
                credentials,
                "application/json",
                serverModel
            )

            // The timestamp comes from summary.bodyData.metadata.dateTime, one level deeper than
            // on the event types.
            val result = processUploadResponse(response, healthDataType, summary.bodyData.metadata.dateTime)

            if (result.isSuccess)
                // On success, syncUserData receives the key from buildCacheKey. The resend loop in
                // uploadSummaries calls the same method with the stored summary's id.
                bodyStore.syncUserData(
                    id = summary.buildCacheKey()
                )
            // if there is any failure, save it and retry later
            if (result.isFailure)
                // On failure the summary and the device id are handed to uploadChanges, which
                // writes to the same store that getPendingItems reads for the resend loop.
                bodyStore.uploadChanges(
                    summary, getUserId()
                ).onSuccess {
                    Timber.i("$healthDataType of ${summary.bodyData.metadata.dateTime}: Saved as pending")
                }
            result
        } catch (e: UnknownHostException) {
            // Network issue - reported as a timeout
            val result = Result.failure<Unit>(TimeoutExceptionFactory.createTimeoutException(e.message))
            result
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }

            Result.failure(e)
        }
    }


    // Sends one heart rate sample to the server, and saves the sample as pending when the upload
    // does not succeed.
    // Members used here, declared elsewhere in the class:
    //   suspend fun getCredentials(): String
    //   suspend fun getUserId(): String
    //   fun processUploadResponse(response: Response<*>, type: HealthDataType, instant: Instant): Result<Unit>
    suspend fun sendHeartRateEvent(sample: SampleRecord): Result<Unit> {
        return try {
            val userId = getUserId()
            // The mapper gets the sample and the device id. If it throws, nothing is posted and
            // the general catch returns the failure.
            val bodyHrEvent = HeartRateEventMapper.toHeartRateEventSvModel(sample, userId)

            // The logged type follows the sample's metadata flag: true gives
            // HEART_RATE_PHYSICAL_EVENT and false gives HEART_RATE_BODY_EVENT.
            val eventType = when (sample.metadata.wasTheUserUnderPhysicalActivity) {
                true -> HealthDataType.HEART_RATE_PHYSICAL_EVENT
                false -> HealthDataType.HEART_RATE_BODY_EVENT
            }

            // The endpoint follows the mapped model's flag, not the sample's. With true the model
            // goes to postPhysicalHeartRateEvent, otherwise to postBodyHeartRateEvent. Each branch
            // fetches its own key.
            val response = when (bodyHrEvent.wasTheUserUnderPhysicalActivity) {
                true -> api.postPhysicalHeartRateEvent(getCredentials(), "application/json", bodyHrEvent)
                false -> api.postBodyHeartRateEvent(getCredentials(), "application/json", bodyHrEvent)
            }

            val result = processUploadResponse(response, eventType, sample.metadata.dateTime)

            if (result.isSuccess) {
                // On success, removeEntryById receives the key from buildEventId; the resend loop
                // uses the stored event's id with the same method.
                heartRateSync.removeEntryById(sample.buildEventId())
            }

            val exception = result.exceptionOrNull()

            // Both branches return the same result. The when only decides whether saveRecord runs
            // first, and it does so only when the upload failed.
            when {
                exception == null -> {
                    result
                }
                else -> {
                    // The device id is read again for the save. If that read throws, the general
                    // catch replaces the HTTP failure with the new exception.
                    if (heartRateSync.saveRecord(sample, getUserId()).isSuccess) {
                        Timber.i("$eventType of ${sample.metadata.dateTime}: Saved as pending")
                    }
                    result
                }
            }
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    // Upload routines for hydration and nutrition events. Each event is posted to the server;
    // if the upload fails, the event is queued for later.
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
            // The mapper receives the event and the device id. Any throw during mapping or posting
            // skips both queue calls.
            val serverEvent = HydrationEventMapper.toHydrationEventModel(event, userId)
            val response = api.postHydrationEvent(
                getCredentials(),
                "application/json",
                serverEvent
            )

            val result = processUploadResponse(response, dataType, event.metadata.dateTime)
            if (result.isSuccess) {
                // On success, syncItem receives the event's getEventId key. The resend loop later
                // calls the same method with the stored record's id.
                hydrationQueue.syncItem(event.getEventId())
            } else {
                // On failure the event is enqueued under the device id through the named source
                // and ownerId parameters. hydrationQueue.loadSummaries reads this store in
                // uploadPendingData.
                val enqueueResult = hydrationQueue.enqueue(
                    source = event,
                    ownerId = getUserId()
                )
                if (enqueueResult.isSuccess) {
                    Timber.i("$event of ${event.metadata.dateTime}: Saved as pending")
                }
            }
            result
        } catch (exception: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(exception.message))
        } catch (exception: Exception) {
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
            // The mapper gets the event and the device id. The resend path uses
            // toServerEventFromDb instead, which is given only the stored record.
            val serverEvent = NutritionEventMapper.toServerEvent(event, userId)

            val response = api.postNutritionEvent(
                getCredentials(),
                "application/json",
                serverEvent
            )

            val result = processUploadResponse(response, dataType, event.metadata.dateTime)
            if (result.isSuccess) {
                // On success, discardByKey receives the event's eventId. On failure, the else
                // branch enqueues the event under the device id for uploadPendingData to resend.
                nutritionQueue.discardByKey(event.eventId())

            } else {
                val enqueueResult = nutritionQueue.enqueue(
                    event = event,
                    userId = getUserId()
                )
                if (enqueueResult.isSuccess) {
                    Timber.i("$dataType of ${event.metadata.dateTime}: Saved as pending")
                }
            }
            result
        } catch (exception: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(exception.message))
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                throw exception
            }
            Result.failure(exception)
        }
    }

    // Uploads an oxygenation event: it maps the event, picks the endpoint by activity state, posts it,
    // then discards the stored entry on success or syncs it as pending otherwise.

    suspend fun uploadOxygenationEvent(event: OxygenationEvent): Result<Unit> {
        return try {
            val userId = getUserId()
            val oxygenationSvModel =
                event.mapToSvModel(userId)
            // The logged type comes from the event's metadata flag, while the endpoint below is
            // chosen by the mapped model's flag of the same name.
            val oxygenationEventCase = if (event.metadata.wasTheUserUnderPhysicalActivity) {
                HealthDataType.OXYGENATION_PHYSICAL_EVENT
            } else {
                HealthDataType.OXYGENATION_BODY_EVENT
            }
            // true sends the model to postPhysicalOxygenationEvent and false sends it to
            // postBodyOxygenationEvent. Both calls take the same named arguments and fetch their
            // own key.
            val response = if (oxygenationSvModel.wasTheUserUnderPhysicalActivity) {
                api.postPhysicalOxygenationEvent(
                    authorization = getCredentials(),
                    contentType = "application/json",
                    body = oxygenationSvModel
                )
            } else {
                api.postBodyOxygenationEvent(
                    authorization = getCredentials(),
                    contentType = "application/json",
                    body = oxygenationSvModel
                )
            }
            val uploadResult =
                processUploadResponse(response, oxygenationEventCase, event.metadata.dateTime)
            if (uploadResult.isSuccess) {
                oxygenationQueue.discardEntry(event.buildEventId())
            }
            // A non-null exception means the upload failed. syncEntry then stores the event with
            // the device id, and the result is returned whether or not the save worked.
            if (uploadResult.exceptionOrNull() != null) {
                val saveResult = oxygenationQueue.syncEntry(event, getUserId())
                if (saveResult.isSuccess) {
                    Timber.i("$oxygenationEventCase of ${event.metadata.dateTime}: Saved as pending")
                }
            }
            uploadResult
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
    /**
     * Uploads a physical event. If the upload fails, the event is stored as pending.
     */
    suspend fun uploadPhysicalEvent(event: PhysicalEvent): Result<Unit> {
        // concept is declared outside the try, but no catch uses it; it only serves the response
        // check and the log inside the try.
        val concept = HealthDataType.PHYSICAL_EVENT
        return try {
            val model = event.toSvModel(getUserId())
            val credentials = getCredentials()
            val response = api.postPhysicalEvent(
                authorization = credentials,
                contentType = "application/json",
                body = model
            )

            // The timestamp comes from event.activity.metadata.dateTime rather than from top-level
            // metadata.
            val result = processUploadResponse(response, concept, event.activity.metadata.dateTime)

            if (result.isSuccess) {
                // On success, syncTable receives the createEventId key, and the early return skips
                // the pending save below.
                physicalEventQueue.syncTable(event.createEventId())
                return result
            }

            // This is reached only after a failed check. The event and a fresh device id go to
            // syncRecords, and the original failure is returned.
            val saveResult = physicalEventQueue.syncRecords(event, getUserId())
            if(saveResult.isSuccess){
                Timber.i("$concept of ${event.activity.metadata.dateTime}: Saved as pending")
            }
            result

        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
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
            // buildSvModel receives the device id. A throw during the read or the mapping reaches
            // the general catch, and the summary is not stored as pending.
            val model = summary.buildSvModel(getUserId())
            val credentials = getCredentials()
            val response = api.postPhysicalSummary(
                authorization = credentials,
                contentType = "application/json",
                body = model
            )

            val result = processUploadResponse(
                response,
                concept,
                summary.dailyActivityRelatedData.metadata.dateTime
            )

            if (result.isSuccess) {
                // The key from getPendingSummaryId goes to syncAllData, the same method the resend
                // loop in uploadSummaries calls with the stored id; the return skips the pending
                // save.
                physicalSummaryQueue.syncAllData(summary.getPhysicalSummaryId())
                return result
            }

            // After a failed check, syncConnection stores the summary with the device id. A failed
            // save is silent, and the upload failure is returned either way.
            val saveResult = physicalSummaryQueue.syncConnection(summary, getUserId())
            if (saveResult.isSuccess) {
                Timber.i("$concept of ${summary.dailyActivityRelatedData.metadata.dateTime}: Saved as pending")
            }
            result

        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }



    suspend fun uploadSleepSummary(sleepSummary: SleepSummary): Result<Unit> {
        val dataType = HealthDataType.SLEEP_SUMMARY
        return try {
            // getUserId and getCredentials are called inline as arguments, so either can throw
            // before the post. Both throws end in the general catch without enqueueing.
            val sleepSummaryModel = sleepSummary.toSleepSummaryModel(getUserId())
            val response = api.postSleepSummary(getCredentials(), "application/json", sleepSummaryModel)

            val result = processUploadResponse(response, dataType, sleepSummary.sleepRelatedData.metadata.dateTime)
            if (result.isSuccess) {
                // On success, deleteUserData receives the key from buildKey. uploadSummaries calls
                // the same method with the stored summary's id.
                sleepSummaryQueue.deleteUserData(sleepSummary.buildKey())
            } else {
                // Keep the summary as pending so it can be sent later
                sleepSummaryQueue.uploadUserData(sleepSummary, getUserId())
                    .onSuccess { Timber.i(message = "$dataType of ${sleepSummary.sleepRelatedData.metadata.dateTime}: Saved as pending") }
            }
            result
        } catch (e: UnknownHostException) {
            Result.failure<Unit>(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    suspend fun uploadStepsEvent(stepsEvent: StepsEvent): Result<Unit> {
        val dataType = HealthDataType.STEPS_EVENT

        try {
            // The access check on the RookAuthorizer instance runs before any mapping or network
            // work. A throw from it is returned as a failed Result, or rethrown if it is a
            // cancellation.
            RookAuthorizer.rook.getInstance(context).ensureStepsAccess()

            val stepsEventRequest = stepsEvent.createStepsEventModel(getUserId())
            val response = api.postStepsEvent(getCredentials(), "application/json", stepsEventRequest)

            // The checked result is returned as is. No queue is written on either outcome, so a
            // failed steps event is neither stored nor resent by this class.
            return processUploadResponse(response, dataType, stepsEvent.metadata.dateTime)
        } catch (e: UnknownHostException) {
            return Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }
    suspend fun uploadTemperatureEvent(temperatureEvent: TemperatureEvent): Result<Unit> {
        return try {
            val type = HealthDataType.TEMPERATURE_BODY_EVENT

            val model = temperatureEvent.toTemperatureEventModel(getUserId())
            // The service is used by its constructor name here; it is the same object that api
            // returns.
            val response = rookTransmissionApiService.postTemperatureEvent(
                getCredentials(), "application/json", model
            )
            // onSuccess and onFailure each return the Result they were called on, so this chain
            // evaluates to the upload result and that becomes the try expression's value.
            processUploadResponse(
                response, type, temperatureEvent.metadata.dateTime
            ).onSuccess {
                // On success, removeRecord receives the event's temperatureEventId property. The
                // resend loop calls it with the stored record's id.
                temperatureQueue.removeRecord(temperatureEvent.temperatureEventId)
            }.onFailure {
                // Failed uploads are saved to the pending queue
                temperatureQueue.enqueue(temperatureEvent, getUserId()).onSuccess {
                    Timber.i("$type of ${temperatureEvent.metadata.dateTime}: Saved as pending")
                }
            }
        } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    suspend fun uploadUserTimezone(userTimeZone: UserTimeZone): Result<Unit> {

        // Offsets are checked before any session read or network call. Values of 19 or -19 return
        // BadUserTimeZoneException, while 18 and -18 pass, and a valid offset then goes to
        // HourFormatter.formatHour.
        try {
            // check if timezone is valid
            if (userTimeZone.offset > 18 || userTimeZone.offset < -18) {
                return Result.failure(BadUserTimeZoneException())
            }

            // The arguments are positional, so their order matters: device id, session user id,
            // the timezone string and the formatted offset, in that order.
            val time = UserTimezoneSvModel(
                getUserId(),
                getAccessToken(),
                userTimeZone.timezone,
                HourFormatter.formatHour(userTimeZone.offset)
            )
            val response = rookTransmissionApiService.postTimeZone(getCredentials(), "application/json", time)
            // This check uses isSuccessful, which accepts any 2xx, so 200 succeeds here although
            // processUploadResponse would reject it, and 409 fails here. This path sends no
            // ElasticSearchClient log and stores nothing as pending.
            return if (response.isSuccessful) {
                Timber.i("UserTimeZone successfully uploaded!")
                Result.success(Unit)
            } else {
                val error = ResponseErrorFormatter.formatResponseError(response)
                Timber.i("Failed to upload UserTimeZone - Error: $error")
                Result.failure(
                    HttpRequestException(response.code(), error)
                )
            }
        } catch (e: UnknownHostException) {
            // A timezone that fails for any reason is only returned as a failure; no queue holds
            // it for a later attempt.
            return Result.failure(TimeoutExceptionFactory.createTimeoutException("<this>"))
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            return Result.failure(e)
        }
    }

    // Uploads pending health records in turn and clears each one from its store once the server
    // accepts it. An unknown host is reported as a timeout; other errors are reported and the
    // next record is tried, unless CancellationChecker says the error must be rethrown.
    suspend fun uploadPendingData(): Unit = with(HealthEventApi.Rook) {
        // PHYSICAL EVENTS
        physicalEventQueue.fetchQueued().onSuccess { events ->
            events.forEach { event ->
                try {
                    // A new key is read for each record. A session without a user id makes each
                    // record throw here, and each of those throws is logged by reportError.
                    val token = getCredentials()
                    // Stored records are mapped without a device id argument, unlike the
                    // single-record methods, and the post below takes only the key and the model.
                    val modelToSend = event.toSvModel()
                    val response = api.postPhysicalEvent(token, modelToSend)

                    // The date comes from the stored record through toInstant and is used only for
                    // the response check and its log.
                    val eventDate = event.physicalEvent.dateTime.toInstant()
                    val result = processUploadResponse(response, HealthDataType.PHYSICAL_EVENT, eventDate)

                    // Only a successful result deletes the record. On any failure or exception it
                    // stays in physicalEventQueue and is sent again on a later call.
                    if (result.isSuccess) {
                        physicalEventQueue.syncTable(event.physicalEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    // The message text is passed as given, the record stays queued, and the loop
                    // moves on to the next record.
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // GLUCOSE EVENTS
        bloodGlucoseQueue.loadRecords().onSuccess { records ->
            records.forEach { rec ->
                try {
                    val token = getCredentials()
                    val modelToSend = rec.toBloodGlucoseSvModel()
                    val response = api.postBloodGlucoseEvent(token, modelToSend)

                    val eventDate = rec.bloodGlucoseEvent.dateTime.toInstant()
                    val result = processUploadResponse(response, HealthDataType.BLOOD_GLUCOSE_BODY_EVENT, eventDate)

                    if (result.isSuccess) {
                        // On success, removeQueueEntry receives the stored record's own id. The
                        // single-record path uses the key from buildEventId with the same method.
                        bloodGlucoseQueue.removeQueueEntry(rec.bloodGlucoseEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // BLOOD PRESSURE EVENTS
        bloodPressureQueue.fetchGranularRecords().onSuccess { pressureList ->
            pressureList.forEach { pressureWithDetails ->
                try {
                    val token = getCredentials()
                    val modelToSend = pressureWithDetails.toBloodPressureEventSvModelFromRecord()
                    val response = api.postBloodPressureEvent(token, modelToSend)

                    val eventDate = pressureWithDetails.entity.dateTime.toInstant()
                    val result = processUploadResponse(
                        response,
                        HealthDataType.BLOOD_PRESSURE_BODY_EVENT,
                        eventDate
                    )

                    if (result.isSuccess) {
                        // processItem receives the stored entity id after a successful post, the
                        // same method uploadBloodPressureEvent calls with eventId.
                        bloodPressureQueue.processItem(pressureWithDetails.entity.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // BODY METRICS EVENTS
        bodyMetricsSync.getPendingItems().onSuccess { events ->
            events.forEach { event ->
                try {
                    val token = getCredentials()
                    val modelToSend = event.toSvModel()
                    val response = api.postBodyMetricsEvent(token, modelToSend)

                    // The body metrics record exposes dateTime and id directly, without a nested
                    // event object.
                    val eventDate = event.dateTime.toInstant()
                    val result =
                        processUploadResponse(response, HealthDataType.BODY_METRICS_EVENT, eventDate)

                    if (result.isSuccess) {
                        bodyMetricsSync.removeByKey(event.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // HEART RATES EVENTS
        heartRateSync.getPendingItems().onSuccess { events ->
            events.forEach { event ->
                try {
                    // Here one stored flag picks both the logged type and the endpoint. A true
                    // flag gives HEART_RATE_PHYSICAL_EVENT and postPhysicalHeartRateEvent; a false
                    // flag gives the body pair.
                    val isPhysical = event.heartRateEvent.wasTheUserUnderPhysicalActivity
                    val businessType = if (isPhysical) {
                        HealthDataType.HEART_RATE_PHYSICAL_EVENT
                    } else {
                        HealthDataType.HEART_RATE_BODY_EVENT
                    }

                    val token = getCredentials()
                    // The mapper's FromBundle variant builds the model from the stored record
                    // alone, with no device id argument.
                    val modelToSend = HeartRateEventMapper.toHeartRateEventSvModelFromBundle(event)

                    val response = if (isPhysical) {
                        api.postPhysicalHeartRateEvent(token, modelToSend)
                    } else {
                        api.postBodyHeartRateEvent(token, modelToSend)
                    }

                    val eventDate = event.heartRateEvent.dateTime.toInstant()
                    val result = processUploadResponse(response, businessType, eventDate)

                    if (result.isSuccess) {
                        heartRateSync.removeEntryById(event.heartRateEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // HYDRATION EVENTS
        hydrationQueue.loadSummaries().onSuccess { events ->
            events.forEach { event ->
                try {
                    val token = getCredentials()
                    // toHydrationEventModelFromEntity maps the stored record; its nested
                    // hydrationEvent supplies the date and the id that syncItem receives on
                    // success.
                    val modelToSend = HydrationEventMapper.toHydrationEventModelFromEntity(event)
                    val response = api.postHydrationEvent(token, modelToSend)

                    val eventDate = event.hydrationEvent.dateTime.toInstant()
                    val result = processUploadResponse(
                        response,
                        HealthDataType.HYDRATION_BODY_EVENT,
                        eventDate
                    )

                    if (result.isSuccess) {
                        hydrationQueue.syncItem(event.hydrationEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // NUTRITION EVENTS
        nutritionQueue.loadPending().onSuccess { events ->
            events.forEach { event ->
                try {
                    val token = getCredentials()
                    val modelToSend = NutritionEventMapper.toServerEventFromDb(event)
                    // The stored nutrition record provides dateTime and id directly, and
                    // discardByKey receives that id after a successful post.
                    val response = api.postNutritionEvent(token, modelToSend)

                    val eventDate = event.dateTime.toInstant()
                    val result = processUploadResponse(
                        response,
                        HealthDataType.NUTRITION_BODY_EVENT,
                        eventDate
                    )

                    if (result.isSuccess) {
                        nutritionQueue.discardByKey(event.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // OXYGENATION EVENTS
        oxygenationQueue.loadPendingItems().onSuccess { entities ->
            entities.forEach { entity ->
                try {
                    // The stored entity's flag is spelled wasUserUnderPhysicalActivity. It picks
                    // both the type and the endpoint: true gives the physical pair, false the body
                    // pair.
                    val isPhysical = entity.oxygenationEvent.wasUserUnderPhysicalActivity
                    val businessType = if (isPhysical) {
                        HealthDataType.OXYGENATION_PHYSICAL_EVENT
                    } else {
                        HealthDataType.OXYGENATION_BODY_EVENT
                    }

                    val token = getCredentials()
                    val modelToSend = entity.mapEntityToSvModel()

                    val response = if (isPhysical) {
                        api.postPhysicalOxygenationEvent(token, modelToSend)
                    } else {
                        api.postBodyOxygenationEvent(token, modelToSend)
                    }

                    val eventDate = entity.oxygenationEvent.dateTime.toInstant()
                    val result = processUploadResponse(response, businessType, eventDate)

                    if (result.isSuccess) {
                        oxygenationQueue.discardEntry(entity.oxygenationEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // TEMPERATURE EVENTS
        temperatureQueue.fetchRecords().onSuccess { records ->
            records.forEach { temp ->
                try {
                    val token = getCredentials()
                    // Temperature records are mapped with toTemperatureEventModel on the stored
                    // record; the nested temperatureEvent supplies the date and the id passed to
                    // removeRecord.
                    val modelToSend = temp.toTemperatureEventModel()
                    val response = api.postTemperatureEvent(token, modelToSend)

                    val eventDate = temp.temperatureEvent.dateTime.toInstant()
                    val result = processUploadResponse(
                        response,
                        HealthDataType.TEMPERATURE_BODY_EVENT,
                        eventDate
                    )

                    if (result.isSuccess) {
                        temperatureQueue.removeRecord(temp.temperatureEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutExceptionFactory.createTimeoutException("<this>"))
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }
    }

    /**
     * Logs the throwable at error level through Timber; only uploadPendingData calls it, and
     * uploadSummaries drops its errors without logging.
     */
    private fun reportError(e: Throwable) = Timber.e(e)
}
