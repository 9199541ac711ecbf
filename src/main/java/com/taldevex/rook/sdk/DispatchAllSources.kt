package com.taldevex.rook.sdk

import pellenex.SampleRecord
import pellenex.StepsUploader

internal class DispatchAllSources(
    private val list: List<SampleRecord>,
) {
    // Uploads every item first, then rethrows the first failure.
    suspend operator fun invoke(uploader: StepsUploader) {
        // Because map is eager, later uploads still run after an earlier one fails.
        list
            .map { uploader.sendHeartRateEvent(sample = it) }
            .forEach { it.getOrThrow() }
    }
}
