/*
 * Runs the heart-rate physical extraction for the date fixed at construction, throwing any
 * failure.
 */
package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

internal class LoadForDate(
    private val date: LocalDate,
) {
    suspend operator fun invoke(extractor: HealthConnectExtractor) =
        extractor.extractHeartRatePhysical(date).getOrThrow()
}
