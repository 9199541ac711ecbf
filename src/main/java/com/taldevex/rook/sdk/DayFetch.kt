/*
 * Extracts one date's body metrics, throwing the extraction failure rather than returning it.
 */
package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

internal suspend fun HealthConnectExtractor.bodyMetricsFetch(date: LocalDate) =
    extractBodyMetrics(date).getOrThrow()
