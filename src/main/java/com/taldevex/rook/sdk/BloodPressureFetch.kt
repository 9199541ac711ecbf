package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthDataRepository

/**
 * Rethrows a failed blood-pressure extraction instead of returning it; callers must catch.
 */
suspend fun HealthDataRepository.bloodPressureFetch(date: LocalDate) =
    extractBloodPressure(date).getOrThrow()
