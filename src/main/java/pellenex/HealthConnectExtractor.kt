/*
 * Reads one day of health records per data type through three repository wrappers built on a
 * single extraction source, and returns each read as a Result instead of throwing. Every extract
 * method follows the same pipeline: a stored-state quota gate, an access check through initialize,
 * a day-bucket date check, conversion of the date to a TimeInterval, and then a type-specific
 * collector run on its repository's dispatcher. Every failure except cancellation goes through
 * handleExtractionError. That method turns recognised platform quota messages into
 * RequestQuotaExceededException, stamps the time through the quota tracker and starts a background
 * log entry. The tracker and the gate are both built from
 * PelleNex.getInstance(context).localStorage.
 */
package pellenex

import android.content.Context
import android.os.Build
import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.exception.DateNotValidForEventsException
import com.taldevex.rook.sdk.domain.exception.DateNotValidForSummariesException
import com.taldevex.rook.sdk.domain.exception.RequestQuotaExceededException
import java.net.UnknownHostException
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Each public extract method stands alone and can be called in any order, because each one runs
 * its own quota gate and access check before reading.
 */
internal class HealthConnectExtractor(
    val context: Context,
    rookHealthConnectExtraction: ExtractionSource,
) {
    /**
     * Turns a date into a day-bucket number. Summaries accept only bucket 1, while events accept
     * whatever SourceTypeUtilsKt.isValidType accepts.
     */
    private val dateHelper = DaysAgoBucketer
    /**
     * All three repositories wrap the same extraction source. The one a method picks decides both
     * the reader handed to its collector and the dispatcher it switches to. This one serves only
     * extractSleepSummary.
     */
    private val activityRepository = RookHealthConnectRepository(
        rookHealthConnectExtraction,
    )
    /**
     * Used by the four physical extractions: extractPhysical, extractHeartRatePhysical,
     * extractOxygenationPhysical and extractPhysicalSummary.
     */
    private val summaryRepository = HealthConnectRepository(
        rookHealthConnectExtraction,
    )
    /**
     * Used by the body events, the body summary, steps and temperature.
     */
    private val eventRepository = DispatchedHealthConnect(
        healthConnect = rookHealthConnectExtraction,
    )
    /**
     * Lazy, so PelleNex.getInstance is not touched while the extractor is constructed. The
     * recorder is only needed once handleExtractionError has recognised a quota error, where
     * recordNow stamps the current time.
     */
    private val quotaTracker: Lazy<LastSyncRecorder> = lazy {
        LastSyncRecorder(PelleNex.getInstance(context).localStorage)
    }

    /**
     * Read at the top of every extract method before anything else. When isValid returns true, the
     * call returns RequestQuotaExceededException at once. It then skips initialize and date
     * validation, and it also skips handleExtractionError, so nothing is logged locally or
     * remotely for that call.
     */
    private val quotaGuard: Lazy<CacheValidityChecker> = lazy {
        CacheValidityChecker(PelleNex.getInstance(context).localStorage)
    }

    /**
     * Each extract method calls this inside its try block. A failing access check therefore
     * becomes a Result.failure routed through handleExtractionError instead of escaping to the
     * caller.
     */
    suspend fun initialize() {
        RookAuthorizer.rook.getInstance(context).ensureHealthConnectAccess()
    }

    /**
     * Shows the body-event pattern that most methods below repeat: quota gate, access check,
     * bucket validation with DateNotValidForEventsException, a one-day interval, and then the
     * loader on eventRepository's dispatcher.
     */
    suspend fun extractBloodGlucose(
        date: LocalDate,
    ): Result<List<BloodGlucoseEvent>> {
        val currentDataType = HealthDataType.BLOOD_GLUCOSE_BODY_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        // Everything that can fail after the quota gate sits inside this try, so each
        // non-cancellation failure passes through handleExtractionError once.
        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            // isValidType decides which buckets count as a valid event date. A rejected date
            // throws inside the try, so it too is returned as a failure after
            // handleExtractionError logs it.
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            // The interval is only built after validation passes, so a rejected date never reaches
            // the repository.
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            // withContext runs the read on the repository's own dispatcher and resumes in the
            // caller's context with the list once the loader returns.
            val data = withContext(eventRepository.dispatcher) {
                HealthConnectGlucoseLoader(interval, eventRepository).load()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            // This handler comes before the general one because an unreachable host is reported as
            // a timeout. The factory builds that exception from the original message, and it then
            // goes through the same quota matching and logging as any other error.
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            // Cancellation must be rethrown, not wrapped. Coroutine cancellation uses this same
            // JVM exception type, so wrapping it in a failed Result would let a cancelled job
            // carry on and log a spurious extraction error.
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Same pipeline as extractBloodGlucose. Only the data type tag and the collector,
     * BloodPressureRecordsCollector, differ.
     */
    suspend fun extractBloodPressure(
        date: LocalDate,
    ): Result<List<BloodPressureEvent>> {
        val currentDataType = HealthDataType.BLOOD_PRESSURE_BODY_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                BloodPressureRecordsCollector(interval, eventRepository).collect()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Returns raw SampleRecord items instead of a dedicated event type. extractHeartRatePhysical
     * returns the same element type but reads through summaryRepository.
     */
    suspend fun extractHeartRate(
        date: LocalDate,
    ): Result<List<SampleRecord>> {
        val currentDataType = HealthDataType.HEART_RATE_BODY_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                RookDataCollector(interval, eventRepository).collect()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Body metrics run HealthConnectSummaryCollector over eventRepository, and failures are tagged
     * BODY_METRICS_EVENT when passed to handleExtractionError.
     */
    suspend fun extractBodyMetrics(
        date: LocalDate,
    ): Result<List<BodyMetricsEvent>> {
        val currentDataType = HealthDataType.BODY_METRICS_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                HealthConnectSummaryCollector(interval, eventRepository).collect()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Tagged OXYGENATION_BODY_EVENT and collected by SleepSummaryCollector over eventRepository.
     * The physical variant further down uses ExerciseMetricsCollector on summaryRepository
     * instead.
     */
    suspend fun extractOxygenation(
        date: LocalDate,
    ): Result<List<OxygenationEvent>> {
        val currentDataType = HealthDataType.OXYGENATION_BODY_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                SleepSummaryCollector(interval, eventRepository).collect()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * A summary rather than an event: it returns a single BodySummary, and its date check is the
     * stricter summary rule.
     */
    suspend fun extractBodySummary(
        date: LocalDate,
    ): Result<BodySummary> {
        val currentDataType = HealthDataType.BODY_SUMMARY

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            // Summaries accept exactly bucket 1 from daysSinceBucket. Any other value, including
            // ones isValidType would accept for events, fails with
            // DateNotValidForSummariesException.
            val dateVal = dateHelper.daysSinceBucket(date) == 1
            if (!dateVal) throw DateNotValidForSummariesException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                RookSyncCollector(interval, eventRepository).collect()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Hydration calls build on HydrationSampleBuilder instead of collect or load, on
     * eventRepository's dispatcher. Otherwise it matches the other body events.
     */
    suspend fun extractHydration(
        date: LocalDate,
    ): Result<List<HydrationEvent>> {
        val currentDataType = HealthDataType.HYDRATION_BODY_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                HydrationSampleBuilder(interval, eventRepository).build()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Nutrition follows the body-event pipeline, with HealthConnectSourcesLambda as the collector.
     */
    suspend fun extractNutrition(
        date: LocalDate,
    ): Result<List<NutritionEvent>> {
        val currentDataType = HealthDataType.NUTRITION_BODY_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                HealthConnectSourcesLambda(interval, eventRepository).collect()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * First of the physical extractions. These pass summaryRepository first and the interval
     * second to their collector, and they switch to summaryRepository's dispatcher.
     */
    suspend fun extractPhysical(
        date: LocalDate,
    ): Result<List<PhysicalEvent>> {
        val currentDataType = HealthDataType.PHYSICAL_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(summaryRepository.dispatcher) {
                PhysicalEventsLoader(summaryRepository, interval).load()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Physical counterpart of extractHeartRate: the same SampleRecord result, read by
     * ExerciseSessionFetcher through summaryRepository.
     */
    suspend fun extractHeartRatePhysical(
        date: LocalDate,
    ): Result<List<SampleRecord>> {
        val currentDataType = HealthDataType.HEART_RATE_PHYSICAL_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(summaryRepository.dispatcher) {
                ExerciseSessionFetcher(summaryRepository, interval).fetch()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Physical oxygenation. It shares the OxygenationEvent result type with extractOxygenation but
     * is logged under OXYGENATION_PHYSICAL_EVENT.
     */
    suspend fun extractOxygenationPhysical(
        date: LocalDate,
    ): Result<List<OxygenationEvent>> {
        val currentDataType = HealthDataType.OXYGENATION_PHYSICAL_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(summaryRepository.dispatcher) {
                ExerciseMetricsCollector(summaryRepository, interval).collect()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Returns a single PhysicalSummary for the day, gated by the same bucket-equals-1 rule as the
     * other summaries.
     */
    suspend fun extractPhysicalSummary(
        date: LocalDate,
    ): Result<PhysicalSummary> {
        val currentDataType = HealthDataType.PHYSICAL_SUMMARY

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = dateHelper.daysSinceBucket(date) == 1
            if (!dateVal) throw DateNotValidForSummariesException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(summaryRepository.dispatcher) {
                DailySummaryCollector(summaryRepository, interval).collect()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * The only method that reads through activityRepository, and the only one whose interval is
     * built from two days.
     */
    suspend fun extractSleepSummary(
        date: LocalDate,
    ): Result<List<SleepSummary>> {
        val currentDataType = HealthDataType.SLEEP_SUMMARY

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = dateHelper.daysSinceBucket(date) == 1
            if (!dateVal) throw DateNotValidForSummariesException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)
            // The requested day's interval is combined with the previous calendar day's interval
            // through intersect. For a date D, the two inputs are the intervals for D and for D
            // minus one day. The combined interval, not the one-day one, is what the reader
            // receives and what the log line prints.
            val previousDate = date.minusDays(1)
            val previousInterval = TimeInterval.forDate(previousDate)
            val intervalToUse = interval.intersect(previousInterval)

            Timber.i("Extracting $currentDataType with interval: $intervalToUse...")
            val data = withContext(activityRepository.dispatcher) {
                SleepSessionReader(activityRepository, intervalToUse).readSleepRecords()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Steps skip the bucket check entirely, so no DateNotValid exception comes from this method.
     * It returns one StepsEvent instead of a list.
     */
    suspend fun extractSteps(
        date: LocalDate,
    ): Result<StepsEvent> {
        val currentDataType = HealthDataType.STEPS_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                // The collector object is invoked directly as a function right after construction,
                // with the repository passed before the interval.
                FetchHealthConnectSourceLambda(eventRepository, interval)()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Temperature events are read by TemperatureGranularLoader on eventRepository's dispatcher,
     * following the same body-event pipeline.
     */
    suspend fun extractTemperature(
        date: LocalDate,
    ): Result<List<TemperatureEvent>> {
        val currentDataType = HealthDataType.TEMPERATURE_BODY_EVENT

        if (quotaGuard.value.isValid()) {
            return Result.failure(RequestQuotaExceededException())
        }

        return try {
            initialize()

            Timber.i("Validating $date to extract $currentDataType...")
            val dateVal = SourceTypeUtilsKt.isValidType(dateHelper.daysSinceBucket(date))
            if (!dateVal) throw DateNotValidForEventsException()

            Timber.i("$date validated. Converting to interval...")
            val interval = TimeInterval.forDate(date)

            Timber.i("Extracting $currentDataType with interval: $interval...")
            val data = withContext(eventRepository.dispatcher) {
                TemperatureGranularLoader(interval, eventRepository).load()
            }

            Timber.i("$currentDataType successfully extracted!")

            Result.success(data)
        } catch (e: UnknownHostException) {
            Result.failure(handleExtractionError(TimeoutExceptionFactory.createTimeoutException(e.message), currentDataType, date))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(handleExtractionError(e, currentDataType, date))
        }
    }

    /**
     * Returns the checker's Result unchanged. Unlike the extract methods, it runs no quota gate,
     * no initialize and no error mapping.
     */
    @Deprecated(message = "Will be deleted in next VERSION release")
    suspend fun checkPermissions(): Result<Boolean> {
        return PermissionChecker.hasAllPermissions(context)
    }

    /**
     * Maps a caught error to the one placed in the failure Result, logs it locally and schedules a
     * remote log. Every extract method shares it, and it is internal to the module.
     */
    internal fun handleExtractionError(
        e: Throwable,
        dataType: HealthDataType,
        date: LocalDate,
    ): Throwable {
        // Quota errors surface differently by platform. On API level 34 and above, only an
        // IllegalStateException whose text before the first comma equals the platform quota
        // message is recognised. Below that, only a throwable whose full message equals the
        // rate-limit text is recognised.
        val ex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (e is IllegalStateException) {
                // Splitting on commas keeps only the leading exception text, so a message made of
                // that quota line followed by ", more detail" still matches on its first piece. A
                // null message gives a null first piece, and the original error is kept.
                val errorLines = e.message?.split(",")
                val firstLine = errorLines?.getOrNull(0)

                if (firstLine == "android.health.connect.HealthConnectException: android.health.connect.HealthConnectException: API call quota exceeded") {
                    // The time is recorded before the exception is substituted, so local storage
                    // holds the moment of the quota hit. The gate checked at the top of each
                    // extract method is built from the same PelleNex storage.
                    quotaTracker.value.recordNow()
                    RequestQuotaExceededException()
                } else {
                    e
                }
            } else {
                e
            }
        } else {
            // This is an exact equality check. Any extra text before or after this sentence, or a
            // null message, leaves e unchanged.
            if (e.message == "Request rejected. Rate limited request quota has been exceeded. Please wait until quota has replenished before making further requests.") {
                quotaTracker.value.recordNow()
                RequestQuotaExceededException()
            } else {
                e
            }
        }

        // Logs the mapped exception, so a recognised quota error appears as
        // RequestQuotaExceededException both here and in the remote entry.
        Timber.e("$dataType extraction failed with error: $ex")

        val elastic = ElasticSearchClient.getInstance()
        // There is no else branch, so as an expression this when must cover every HealthDataType
        // value. A new value needs a mapping here before this compiles.
        val dataEventType = when (dataType) {
            HealthDataType.SLEEP_SUMMARY -> DataEventType.SLEEP_SUMMARY
            HealthDataType.PHYSICAL_SUMMARY -> DataEventType.PHYSICAL_SUMMARY
            HealthDataType.BODY_SUMMARY -> DataEventType.BODY_SUMMARY
            HealthDataType.PHYSICAL_EVENT -> DataEventType.PHYSICAL_EVENT
            HealthDataType.BLOOD_GLUCOSE_BODY_EVENT -> DataEventType.BLOOD_GLUCOSE_BODY_EVENT
            HealthDataType.BLOOD_PRESSURE_BODY_EVENT -> DataEventType.BLOOD_PRESSURE_BODY_EVENT
            HealthDataType.BODY_METRICS_EVENT -> DataEventType.BODY_METRICS_EVENT
            HealthDataType.HEART_RATE_BODY_EVENT -> DataEventType.HEART_RATE_BODY_EVENT
            HealthDataType.HEART_RATE_PHYSICAL_EVENT ->
                DataEventType.HEART_RATE_PHYSICAL_EVENT

            HealthDataType.HYDRATION_BODY_EVENT -> DataEventType.HYDRATION_BODY_EVENT
            HealthDataType.OXYGENATION_BODY_EVENT ->
                DataEventType.OXYGENATION_BODY_EVENT

            HealthDataType.OXYGENATION_PHYSICAL_EVENT ->
                DataEventType.OXYGENATION_PHYSICAL_EVENT

            HealthDataType.NUTRITION_BODY_EVENT -> DataEventType.NUTRITION_BODY_EVENT
            HealthDataType.TEMPERATURE_BODY_EVENT ->
                DataEventType.TEMPERATURE_BODY_EVENT

            HealthDataType.STEPS_EVENT -> DataEventType.STEPS_EVENT
        }
        // Fire-and-forget: the log runs in the client's own scope and dispatcher. This method
        // returns without waiting, and whatever happens in that coroutine cannot alter the
        // exception returned here.
        elastic.scope.launch(elastic.dispatcher) {
            ExtractionErrorLogCoroutine(elastic, date, dataEventType, ex).log()
        }

        // Callers wrap this in Result.failure. The original exception comes back unless it was
        // recognised as a quota error, in which case RequestQuotaExceededException comes back.
        return ex
    }
}
