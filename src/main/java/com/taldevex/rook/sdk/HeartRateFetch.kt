/*
 * Extracts one date's heart rate data, throwing the extraction failure rather than returning it.
 */
package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

internal suspend fun HealthConnectExtractor.heartRateFetch(date: LocalDate) =
    extractHeartRate(date).getOrThrow()
