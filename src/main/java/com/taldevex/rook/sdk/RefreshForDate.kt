/*
 * Runs the oxygenation physical extraction for the constructor's date, throwing any failure; each
 * invoke extracts again.
 */
package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

internal class RefreshForDate(
    private val date: LocalDate,
) {
    suspend operator fun invoke(extractor: HealthConnectExtractor) =
        extractor.extractOxygenationPhysical(date).getOrThrow()
}
