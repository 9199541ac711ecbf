package com.taldevex.rook.sdk

import pellenex.PhysicalEvent
import pellenex.StepsUploader

internal class DispatchAll(
    private val list: List<PhysicalEvent>,
) {
    // Uploads every item first, then rethrows the first failure.
    suspend operator fun invoke(uploader: StepsUploader) {
        // Uploads run one at a time in list order; an empty list uploads nothing.
        list
            .map { uploader.uploadPhysicalEvent(event = it) }
            .forEach { it.getOrThrow() }
    }
}
