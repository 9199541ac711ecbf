/*
 * Extracts one date's blood pressure data, throwing the extraction failure rather than returning
 * it.
 */
package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

internal suspend fun HealthConnectExtractor.bloodPressureFetch(date: LocalDate) =
    extractBloodPressure(date).getOrThrow()
