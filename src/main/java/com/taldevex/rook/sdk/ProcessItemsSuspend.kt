package com.taldevex.rook.sdk

import pellenex.HydrationEvent
import pellenex.StepsUploader

/**
 * Envía varios consumos de agua uno tras otro. Todos los envíos se intentan;
 * al terminar se lanza la excepción del primer envío que haya fallado.
 */
internal suspend fun StepsUploader.hydrationUpload(items: List<HydrationEvent>) {
    // Checking waits until all items are sent; an empty list never throws.
    items.map { item ->
        uploadHydrationEvent(item)
    }.forEach { it.getOrThrow() }
}
