package com.taldevex.rook.sdk

import java.time.LocalDate
import pellenex.HealthConnectExtractor

/**
 * Detalles de una fecha. Delega en
 * [HealthConnectExtractor.extractNutrition] y lanza la excepción si la
 * lectura falla.
 */
internal suspend fun HealthConnectExtractor.nutritionFetch(date: LocalDate) =
    extractNutrition(date).getOrThrow()
