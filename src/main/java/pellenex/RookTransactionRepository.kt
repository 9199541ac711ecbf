package pellenex

import android.content.Context
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.exception.TimeoutException
import java.net.UnknownHostException

/**
 * Holds one store per queued health record type and sends their contents through api.
 * uploadPendingData reads the stores in a fixed order and deletes each record by its id once it is
 * accepted.
 */
class RookTransactionRepository(
    private val context: Context,
    private val api: RookTransactionApiService,
    private val settings: PendingStore,
    private val deviceStore: RookDataSyncer,
    private val bodyStore: DataSource2,
    private val clock: SettingsStore,
    private val configLoader: SessionStore,
    private val logger: Clock,
    private val bodyMetricsSync: Scheduler,
    private val heartRateSync: SyncQueueRepository,
    private val activityStore: SyncRepository,
    private val notificationSender: QueueFlusher,
    private val nutritionStore: QueueUploader,
    private val logger2: Notifier,
    private val errorHandler: PendingEventStore
) {

    // Uploads pending health records in turn and clears each one from its store once the server
    // accepts it. An unknown host is reported as a timeout; other errors are reported and the
    // next record is tried, unless CancellationChecker says the error must be rethrown.
    suspend fun uploadPendingData() {
        // PHYSICAL EVENTS
        clock.fetchQueued().onSuccess { events ->
            events.forEach { event ->
                try {
                    // The token is fetched again for every record and inside the try. A failure to
                    // get credentials is then reported for this record alone, and the loop moves
                    // on to the next one.
                    val token = getCredentials()
                    val modelToSend = RookSvMapper.toPhysicalEventSvModel(event)
                    val response = api.postPhysicalEvent(token, modelToSend)

                    val eventDate = event.physicalEvent.dateTime.toInstant()
                    val result = processUploadResponse(response, HealthDataType.PHYSICAL_EVENT, eventDate)

                    // Only a successful result deletes the record. On any failure or exception it
                    // stays in clock and is sent again on a later call.
                    if (result.isSuccess) {
                        clock.syncTable(event.physicalEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    // This catch has to stay above the general Exception catch. Otherwise that
                    // catch would take the host lookup failure and report it as is rather than as
                    // a TimeoutException.
                    reportError(TimeoutException())
                } catch (e: Exception) {
                    // catch (Exception) also takes coroutine cancellation. When
                    // CancellationChecker flags e, it is rethrown so the whole call stops,
                    // including the record types below, instead of being reported and skipped like
                    // other errors.
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // GLUCOSE EVENTS
        configLoader.loadRecords().onSuccess { records ->
            records.forEach { rec ->
                try {
                    // As in every block here, when the store read fails, onSuccess never runs.
                    // Nothing is reported for that type, and the following types are still
                    // uploaded.
                    val token = getCredentials()
                    val modelToSend = toBloodGlucoseSvModel(rec)
                    val response = api.postBloodGlucoseEvent(token, modelToSend)

                    val eventDate = rec.bloodGlucoseEvent.dateTime.toInstant()
                    val result = processUploadResponse(response, HealthDataType.BLOOD_GLUCOSE_BODY_EVENT, eventDate)

                    if (result.isSuccess) {
                        configLoader.removeQueueEntry(rec.bloodGlucoseEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutException())
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // BLOOD PRESSURE EVENTS
        logger.flushQueue().onSuccess { pressureList ->
            pressureList.forEach { pressureWithDetails ->
                try {
                    val token = getCredentials()
                    val modelToSend = toBloodPressureEventSvModelFromRecord(pressureWithDetails)
                    val response = api.postBloodPressureEvent(token, modelToSend)

                    val eventDate = pressureWithDetails.record.dateTime.toInstant()
                    val result = processUploadResponse(
                        response,
                        HealthDataType.BLOOD_PRESSURE_BODY_EVENT,
                        eventDate
                    )

                    if (result.isSuccess) {
                        logger.processItem(pressureWithDetails.record.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutException())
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
                    val modelToSend = BodyMetricsMapper.toBodyMetricsEventSvModel(event)
                    val response = api.postBodyMetricsEvent(token, modelToSend)

                    val eventDate = event.dateTime.toInstant()
                    val result =
                        processUploadResponse(response, HealthDataType.BODY_METRICS_EVENT, eventDate)

                    if (result.isSuccess) {
                        bodyMetricsSync.removeByKey(event.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutException())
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
                    // This flag picks both the HealthDataType and the endpoint below. Both
                    // branches must change together, or the response is processed under a
                    // different type than the one it was posted as.
                    val isPhysical = event.heartRateEvent.wasTheUserUnderPhysicalActivity
                    val businessType = if (isPhysical) {
                        HealthDataType.HEART_RATE_PHYSICAL_EVENT
                    } else {
                        HealthDataType.HEART_RATE_BODY_EVENT
                    }

                    val token = getCredentials()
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
                    reportError(TimeoutException())
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // HYDRATION EVENTS
        activityStore.loadSummaries().onSuccess { events ->
            events.forEach { event ->
                try {
                    val token = getCredentials()
                    val modelToSend = HydrationEventMapper.toHydrationEventModelFromEntity(event)
                    val response = api.postHydrationEvent(token, modelToSend)

                    val eventDate = event.hydrationEvent.dateTime.toInstant()
                    val result = processUploadResponse(
                        response,
                        HealthDataType.HYDRATION_BODY_EVENT,
                        eventDate
                    )

                    if (result.isSuccess) {
                        activityStore.syncItem(event.hydrationEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutException())
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // NUTRITION EVENTS
        notificationSender.loadPending().onSuccess { events ->
            events.forEach { event ->
                try {
                    val token = getCredentials()
                    val modelToSend = NutritionEventMapper.toServerEventFromDb(event)
                    val response = api.postNutritionEvent(token, modelToSend)

                    val eventDate = event.dateTime.toInstant()
                    val result = processUploadResponse(
                        response,
                        HealthDataType.NUTRITION_BODY_EVENT,
                        eventDate
                    )

                    if (result.isSuccess) {
                        notificationSender.discardByKey(event.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutException())
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // OXYGENATION EVENTS
        nutritionStore.loadPendingItems().onSuccess { entities ->
            entities.forEach { entity ->
                try {
                    // As with heart rate, this flag chooses the type and the endpoint together,
                    // and the two have to stay paired.
                    val isPhysical = entity.oxygenationEvent.wasTheUserUnderPhysicalActivity
                    val businessType = if (isPhysical) {
                        HealthDataType.OXYGENATION_PHYSICAL_EVENT
                    } else {
                        HealthDataType.OXYGENATION_BODY_EVENT
                    }

                    val token = getCredentials()
                    val modelToSend = OxygenationEventMapper.mapEntityToSvModel(entity)

                    val response = if (isPhysical) {
                        api.postPhysicalOxygenationEvent(token, modelToSend)
                    } else {
                        api.postBodyOxygenationEvent(token, modelToSend)
                    }

                    val eventDate = entity.oxygenationEvent.dateTime.toInstant()
                    val result = processUploadResponse(response, businessType, eventDate)

                    if (result.isSuccess) {
                        nutritionStore.discardEntry(entity.oxygenationEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutException())
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }

        // TEMPERATURE EVENTS
        errorHandler.fetchRecords().onSuccess { records ->
            records.forEach { temp ->
                try {
                    val token = getCredentials()
                    val modelToSend = toTemperatureEventModelFromRecord(temp)
                    val response = api.postTemperatureEvent(token, modelToSend)

                    val eventDate = temp.temperatureEvent.dateTime.toInstant()
                    val result = processUploadResponse(
                        response,
                        HealthDataType.TEMPERATURE_BODY_EVENT,
                        eventDate
                    )

                    if (result.isSuccess) {
                        errorHandler.removeRecord(temp.temperatureEvent.id)
                    }
                } catch (e: UnknownHostException) {
                    reportError(TimeoutException())
                } catch (e: Exception) {
                    if (CancellationChecker.isCancellation(e)) throw e
                    reportError(e)
                }
            }
        }
    }

}
