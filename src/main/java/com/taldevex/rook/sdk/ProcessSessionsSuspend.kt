package com.taldevex.rook.sdk

import pellenex.OxygenationEvent
import pellenex.StepsUploader

/**
 * Envía una lista de eventos uno tras otro. Todos los envíos se intentan;
 * al terminar se lanza la excepción del primer envío que haya fallado.
 */
internal suspend fun StepsUploader.oxygenationUpload(events: List<OxygenationEvent>) {
    // Every send runs before any check; the first failure in list order is thrown.
    events.map { event ->
        uploadOxygenationEvent(event)
    }.forEach { it.getOrThrow() }
}
