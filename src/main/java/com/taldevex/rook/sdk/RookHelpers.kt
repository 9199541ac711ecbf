package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import java.net.UnknownHostException
import java.time.LocalDate
import java.util.concurrent.CancellationException
import pellenex.CacheValidityChecker
import pellenex.DaysAgoBucketer
import pellenex.PelleNex
import pellenex.TimeoutExceptionFactory
import pellenex.SourceTypeUtilsKt.isValidType

object RookHelpers {

    /**
     * Determines if health data should be synchronized for the given health data type and date.
     *
     * @param healthDataType The type of health data to check.
     * @param localDate The local date for retrieving data
     * @return A Result containing true if data should be synced, false otherwise, or an exception if an error occurred.
     */
    @Deprecated(
        message = "No longer necessary, RookSummaryManager and RookEventManager already handle this"
    )
    suspend fun shouldSyncFor(
        healthDataType: HealthDataType,
        localDate: LocalDate
    ): Result<Boolean> {
        try {
            // Summary types sync only for bucket 1. Other types sync for any bucket that
            // isValidType accepts.
            val isSummaryType = healthDataType.isSummaryType()
            val daysSinceBucket = DaysAgoBucketer.daysSinceBucket(localDate)

            val shouldReceiveDataForRange = if (isSummaryType) {
                daysSinceBucket == 1
            } else {
                isValidType(daysSinceBucket)
            }

            val rookInstance = PelleNex.requireInstance()
            val localStore = rookInstance.localStorage
            // This is true when the cache checker reports the stored data as not valid.
            val isLastUpdateRecentEnough = !CacheValidityChecker(localStore).isValid()

            return if (daysSinceBucket == 3 && !isSummaryType)
                Result.success(shouldReceiveDataForRange && isLastUpdateRecentEnough)
            else
                Result.success(shouldReceiveDataForRange && isLastUpdateRecentEnough)
        } catch (e: UnknownHostException) {
            // A missing host is reported as a timeout failure rather than the raw exception.
            return Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so it keeps propagating. Every other exception,
            // including one from requireInstance, is returned as a failure.
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }

}
