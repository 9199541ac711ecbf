package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthDataRepository

/**
 * Returns step data for the date; an extraction failure is thrown.
 */
suspend fun HealthDataRepository.localDateFetch(date: LocalDate) =
    extractSteps(date).getOrThrow()
