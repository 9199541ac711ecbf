/*
 * Syncs body, physical and sleep summaries for one date by extracting them with the configuration
 * manager's withHealthConnect and uploading them with its withTransmission, and can also upload
 * pending summaries. Each per-date sync takes the same path: extract, turn NoRecordsFoundException
 * into RECORDS_NOT_FOUND, upload, then report SYNCED or the upload's failure. The class keeps no
 * state of its own, and all extraction and transmission go through the injected
 * RookConfigurationManager.
 */
package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.enums.HealthDataType
import com.taldevex.rook.sdk.domain.enums.SyncStatus
import java.time.LocalDate
import pellenex.BodySummary
import pellenex.NoRecordsFoundException
import pellenex.PhysicalSummary
import pellenex.SleepSummary
import timber.log.Timber

class RookSummaryManager(
    private val configurationManager: RookConfigurationManager
) {
    /**
     * Returns RECORDS_NOT_FOUND instead of a failure when there is no body data for localDate, so
     * callers can tell an empty day from an error.
     */
    suspend fun syncBodySummary(localDate: LocalDate): Result<SyncStatus> {
        val syncDataType = HealthDataType.BODY_SUMMARY

        val extraction = configurationManager.withHealthConnect {
            // getOrThrow rethrows a failed extraction inside the block, and the type check below
            // expects that exception back in the Result that withHealthConnect returns.
            it.extractBodySummary(localDate).getOrThrow()
        }

        // A missing record is reported as a status, any other failure is passed on
        val bodySummary: BodySummary = extraction.getOrElse { exception ->
            if (exception !is NoRecordsFoundException) return Result.failure(exception)

            Timber.i("No records found for $syncDataType for the date: $localDate")

            return Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        var syncStatus: SyncStatus = SyncStatus.SYNCED

        val result = configurationManager.withTransmission {
            it.uploadBodySummary(bodySummary).getOrThrow()
        }

        // onFailure is inline, so the return in its lambda leaves syncBodySummary itself with the
        // upload's exception; otherwise the method returns SYNCED.
        result
            .onFailure { exception -> return Result.failure(exception) }
            .onSuccess { syncStatus = SyncStatus.SYNCED }

        return Result.success(syncStatus)
    }

    /**
     * Uploads whatever summaries the transmission side holds pending; the upload's return value is
     * dropped, and only success or the failure's exception is kept.
     */
    suspend fun syncPendingSummaries(): Result<Unit> {
        val result = configurationManager.withTransmission {
            it.uploadSummaries()
        }

        return result.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { exception -> Result.failure(exception) }
        )
    }

    /**
     * Follows the same extract, map and upload path as syncBodySummary, for a single
     * PhysicalSummary.
     */
    suspend fun syncPhysicalSummary(localDate: LocalDate): Result<SyncStatus> {
        val syncDataType = HealthDataType.PHYSICAL_SUMMARY

        val extraction = configurationManager.withHealthConnect {
            it.extractPhysicalSummary(localDate).getOrThrow()
        }

        // A missing record is reported as a status, any other failure is passed on
        val physicalSummary: PhysicalSummary = extraction.getOrElse { exception ->
            if (exception !is NoRecordsFoundException) return Result.failure(exception)

            Timber.i("No records found for $syncDataType for the date: $localDate")

            return Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        var syncStatus: SyncStatus = SyncStatus.SYNCED

        val result = configurationManager.withTransmission {
            it.uploadPhysicalSummary(physicalSummary).getOrThrow()
        }

        result
            .onFailure { exception -> return Result.failure(exception) }
            .onSuccess { syncStatus = SyncStatus.SYNCED }

        return Result.success(syncStatus)
    }

    suspend fun syncSleepSummary(localDate: LocalDate): Result<SyncStatus> {
        val syncDataType = HealthDataType.SLEEP_SUMMARY

        val extraction = configurationManager.withHealthConnect {
            it.extractSleepSummary(localDate).getOrThrow()
        }

        // A missing record is reported as a status, any other failure is passed on
        val sleepSummaries: List<SleepSummary> = extraction.getOrElse { exception ->
            if (exception !is NoRecordsFoundException) return Result.failure(exception)

            Timber.i("No records found for $syncDataType for the date: $localDate")

            return Result.success(SyncStatus.RECORDS_NOT_FOUND)
        }

        // If extraction gives an empty list, no upload runs and the result is SYNCED. With three
        // summaries where the second fails, all three uploads are attempted and the second one's
        // exception is returned.
        var syncStatus: SyncStatus = SyncStatus.SYNCED

        // Every summary is transmitted before the first failure, if any, is thrown
        val result = configurationManager.withTransmission { uploader ->
            sleepSummaries
                .map { sleepSummary -> uploader.uploadSleepSummary(sleepSummary) }
                .forEach { it.getOrThrow() }
        }

        result
            .onFailure { exception -> return Result.failure(exception) }
            .onSuccess { syncStatus = SyncStatus.SYNCED }

        return Result.success(syncStatus)
    }
}
