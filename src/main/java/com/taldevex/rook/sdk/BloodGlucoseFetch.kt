package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthDataRepository

/**
 * Rethrows a failed glucose extraction instead of returning it; callers must catch.
 */
suspend fun HealthDataRepository.bloodGlucoseFetch(date: LocalDate) =
    extractBloodGlucose(date).getOrThrow()
