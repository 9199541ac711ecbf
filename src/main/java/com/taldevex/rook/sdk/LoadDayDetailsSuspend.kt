package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

/**
 * Detalles de una fecha. Delega en
 * [HealthConnectExtractor.extractNutritionDetails] y lanza la excepción si la
 * lectura falla.
 */
suspend fun HealthConnectExtractor.LoadDayDetailsSuspend(date: LocalDate): NutritionSummary? =
    extractNutritionDetails(date).getOrThrow()
