package com.taldevex.rook.sdk

import pellenex.OxygenationEvent
import pellenex.StepsUploader

internal class DispatchAllRecords(
    private val list: List<OxygenationEvent>,
) {
    // Uploads every item first, then rethrows the first failure.
    suspend operator fun invoke(uploader: StepsUploader) {
        // Uploads run in list order, and a failure surfaces only after all are attempted.
        list
            .map { uploader.uploadOxygenationEvent(event = it) }
            .forEach { it.getOrThrow() }
    }
}
