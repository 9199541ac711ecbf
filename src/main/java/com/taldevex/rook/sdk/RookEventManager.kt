/*
 * Each public suspend method syncs one kind of health data for a date. It reads the records from
 * Health Connect inside the configuration manager's withHealthConnect, then sends them inside
 * withTransmission and maps success to a status. A NoRecordsFoundException from the read is
 * returned as a successful RECORDS_NOT_FOUND, or RecordsNotFound for steps, and skips sending. Any
 * other read error is returned as a failure, and failures from sending pass through map unchanged.
 * The class keeps no state besides the manager.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.SyncStatus
import com.taldevex.rook.sdk.domain.model.SyncStatusWithData
import java.time.LocalDate
import pellenex.NoRecordsFoundException
import timber.log.Timber

class RookEventManager(
  private val configurationManager: RookConfigurationManager,
) {

  /**
   * Transmits any pending events.
   */
  suspend fun syncPendingEvents() =
    configurationManager.withTransmission { it.FlushPendingSuspend() }.map {}

  /**
   * Reads the [HealthDataType.PHYSICAL_EVENT] data for a specific [date] of Health Connect and
   * transmits it.
   */
  suspend fun syncPhysicalEvents(date: LocalDate): Result<SyncStatus> {
    // The type value only labels the log message; it does not pick the fetch or upload call.
    val type = HealthDataType.PHYSICAL_EVENT

    // getOrElse is inline, so the return inside its lambda exits syncPhysicalEvents itself: on a
    // not-found or any other read error the transmission below never runs.
    val events = configurationManager.withHealthConnect { it.physicalEventsFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          // An empty day counts as success, so callers must check the SyncStatus value rather than
          // isSuccess to tell RECORDS_NOT_FOUND from SYNCED.
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    // The value built by DispatchAll(events) is invoked with the transmission handle; map turns
    // its success into SYNCED and leaves a failure as it is.
    return configurationManager.withTransmission { DispatchAll(events)(it) }.map { SyncStatus.SYNCED }
  }

  /**
   * Reads today's steps count from Health Connect and transmits it.
   *
   * @return The steps count for today once synced.
   */
  suspend fun syncTodayHealthConnectStepsCount(): Result<SyncStatusWithData<Int>> {
    val type = HealthDataType.STEPS_EVENT
    // LocalDate.now() uses the device's default time zone, so "today" is the local calendar date,
    // not the UTC date.
    val date = LocalDate.now()

    val event = configurationManager.withHealthConnect { it.stepsFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type of today")
          // Unlike the Synced result below, this branch carries no step count.
          Result.success(SyncStatusWithData.RecordsNotFound)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { it.stepsEventUpload(event) }.map {
      // A missing accumulatedSteps total is reported as 0, so Synced(0) covers both a recorded
      // zero and an absent value; the count comes from the fetched event, not from the upload
      // response.
      SyncStatusWithData.Synced(event.stepsEventData.accumulatedSteps ?: 0)
    }
  }

  /**
   * Blood glucose follows the same read, not-found and send sequence as syncPhysicalEvents,
   * returning SYNCED only after bloodGlucoseSync succeeds.
   */
  suspend fun syncBloodGlucoseEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.BLOOD_GLUCOSE_BODY_EVENT

    val events = configurationManager.withHealthConnect { it.bloodGlucoseFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { it.bloodGlucoseSync(events) }.map { SyncStatus.SYNCED }
  }

  suspend fun syncBloodPressureEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.BLOOD_PRESSURE_BODY_EVENT

    val events = configurationManager.withHealthConnect { it.bloodPressureFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    // Only the upload's success decides SYNCED; the number of fetched blood pressure events plays
    // no part in the status.
    return configurationManager.withTransmission { it.bloodPressureSync(events) }.map { SyncStatus.SYNCED }
  }

  /**
   * Body heart rate reads with heartRateFetch and sends with heartRateUpload, while the physical
   * heart rate method below uses a different pair of read and send calls.
   */
  suspend fun syncBodyHeartRateEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.HEART_RATE_BODY_EVENT

    val events = configurationManager.withHealthConnect { it.heartRateFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { it.heartRateUpload(events) }.map { SyncStatus.SYNCED }
  }

  suspend fun syncPhysicalHeartRateEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.HEART_RATE_PHYSICAL_EVENT

    // Here the read is a value built from LoadForDate(date) and applied to the Health Connect
    // handle, and its result feeds DispatchAllSources at the send step.
    val events = configurationManager.withHealthConnect { LoadForDate(date)(it) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { DispatchAllSources(events)(it) }.map { SyncStatus.SYNCED }
  }

  suspend fun syncPhysicalOxygenationEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.OXYGENATION_PHYSICAL_EVENT

    // RefreshForDate(date) is applied to the Health Connect handle the same way, and its output
    // type must match what DispatchAllRecords accepts when sending.
    val events = configurationManager.withHealthConnect { RefreshForDate(date)(it) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { DispatchAllRecords(events)(it) }.map { SyncStatus.SYNCED }
  }

  suspend fun syncBodyOxygenationEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.OXYGENATION_BODY_EVENT

    val events = configurationManager.withHealthConnect { it.oxygenationFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { it.oxygenationUpload(events) }.map { SyncStatus.SYNCED }
  }

  suspend fun syncNutritionEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.NUTRITION_BODY_EVENT

    // Nutrition uses the same read-then-send pattern: only a NoRecordsFoundException from
    // nutritionFetch becomes RECORDS_NOT_FOUND, and every other exception is returned as a
    // failure.
    val events = configurationManager.withHealthConnect { it.nutritionFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { it.nutritionUpload(events) }.map { SyncStatus.SYNCED }
  }

  suspend fun syncBodyMetricsEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.BODY_METRICS_EVENT

    val events = configurationManager.withHealthConnect { it.bodyMetricsFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { it.bodyMetricsUpload(events) }.map { SyncStatus.SYNCED }
  }

  suspend fun syncHydrationEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.HYDRATION_BODY_EVENT

    val events = configurationManager.withHealthConnect { it.hydrationFetch(date) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { it.hydrationUpload(events) }.map { SyncStatus.SYNCED }
  }

  suspend fun syncTemperatureEvents(date: LocalDate): Result<SyncStatus> {
    val type = HealthDataType.TEMPERATURE_BODY_EVENT

    // ExportForDate(date) and DispatchAllItems form the read and send pair for temperature, and
    // the not-found log still names TEMPERATURE_BODY_EVENT through type.
    val events = configurationManager.withHealthConnect { ExportForDate(date)(it) }.getOrElse { throwable ->
      return when (throwable) {
        is NoRecordsFoundException -> {
          Timber.i("No records found for $type for the date: $date")
          Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        else -> Result.failure(throwable)
      }
    }

    return configurationManager.withTransmission { DispatchAllItems(events)(it) }.map { SyncStatus.SYNCED }
  }
}
