package com.taldevex.rook.sdk

import pellenex.NutritionEvent
import pellenex.StepsUploader

/**
 * Envía varios records uno tras otro. Todos los envíos se intentan; al
 * terminar se lanza la excepción del primer envío que haya fallado.
 */
internal suspend fun StepsUploader.nutritionUpload(records: List<NutritionEvent>) {
    // The map finishes all sends first, so later records still go out after failures.
    records.map { record ->
        uploadNutritionEvent(record)
    }.forEach { it.getOrThrow() }
}
