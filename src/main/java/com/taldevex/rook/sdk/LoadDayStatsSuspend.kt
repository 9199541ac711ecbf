package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

/**
 * Datos físicos de una fecha. Delega en
 * [HealthConnectExtractor.extractPhysical] y lanza la excepción si la lectura
 * falla.
 */
internal suspend fun HealthConnectExtractor.physicalEventsFetch(date: LocalDate) =
    extractPhysical(date).getOrThrow()
