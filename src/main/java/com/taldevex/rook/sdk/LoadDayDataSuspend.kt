package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

/**
 * Lee los datos de una fecha. Delega en
 * [HealthConnectExtractor.extractHydration] y lanza la excepción si la
 * lectura falla.
 */
internal suspend fun HealthConnectExtractor.hydrationFetch(date: LocalDate) =
    extractHydration(date).getOrThrow()
