package com.taldevex.rook.sdk

import pellenex.StepsUploader

/**
 * Envía lo pendiente del uploader. El resultado de [StepsUploader.uploadPendingData]
 * no se revisa.
 */
internal suspend fun StepsUploader.FlushPendingSuspend() {
    // The returned result is discarded, so failures it reports do not reach the caller.
    uploadPendingData()
}
