package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

/**
 * Body oxygenation of a date: delegates to [HealthConnectExtractor.extractOxygenation] and throws
 * if the read fails.
 */
internal suspend fun HealthConnectExtractor.oxygenationFetch(date: LocalDate) =
    extractOxygenation(date).getOrThrow()
