package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthDataRepository

/**
 * Rethrows a failed heart-rate extraction instead of returning it; callers must catch.
 */
suspend fun HealthDataRepository.heartRateFetch(date: LocalDate) =
    extractHeartRate(date).getOrThrow()
