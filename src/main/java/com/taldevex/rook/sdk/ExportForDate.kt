/*
 * Extracts temperature data for the date fixed at construction, throwing any extraction failure.
 */
package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

internal class ExportForDate(
    private val date: LocalDate,
) {
    suspend operator fun invoke(extractor: HealthConnectExtractor) =
        extractor.extractTemperature(date).getOrThrow()
}
