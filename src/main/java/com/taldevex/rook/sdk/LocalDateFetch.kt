/*
 * Extracts one date's step data, throwing the extraction failure rather than returning it.
 */
package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

internal suspend fun HealthConnectExtractor.stepsFetch(date: LocalDate) =
    extractSteps(date).getOrThrow()
