package com.taldevex.rook.sdk

import pellenex.StepsEvent
import pellenex.StepsUploader

/**
 * Envía un evento con el uploader y lanza la excepción si el envío falla.
 *
 * Delega en [StepsUploader.uploadStepsEvent].
 */
internal suspend fun StepsUploader.stepsEventUpload(event: StepsEvent) {
    // Unwraps the Result so a failed upload surfaces as an exception.
    uploadStepsEvent(event).getOrThrow()
}
