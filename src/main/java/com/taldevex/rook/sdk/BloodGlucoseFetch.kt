/*
 * Extracts one date's blood glucose data, throwing the extraction failure rather than returning
 * it.
 */
package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

internal suspend fun HealthConnectExtractor.bloodGlucoseFetch(date: LocalDate) =
    extractBloodGlucose(date).getOrThrow()
