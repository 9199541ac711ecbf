package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthDataRepository

/**
 * Returns body metrics, not day data; an extraction failure is thrown.
 */
suspend fun HealthDataRepository.dayFetch(date: LocalDate) =
    extractBodyMetrics(date).getOrThrow()
