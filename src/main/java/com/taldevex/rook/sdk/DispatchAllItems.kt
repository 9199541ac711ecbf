package com.taldevex.rook.sdk

import pellenex.StepsUploader
import pellenex.TemperatureEvent

internal class DispatchAllItems(
    private val list: List<TemperatureEvent>,
) {
    // Uploads every item first, then rethrows the first failure.
    suspend operator fun invoke(uploader: StepsUploader) {
        // Every upload is attempted even after a failure, and only the first failure is rethrown.
        list
            .map { uploader.uploadTemperatureEvent(temperatureEvent = it) }
            .forEach { it.getOrThrow() }
    }
}
