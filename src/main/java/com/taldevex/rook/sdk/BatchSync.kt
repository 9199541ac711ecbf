package com.taldevex.rook.sdk

import pellenex.BodyMetricsEvent
import pellenex.StepsUploader

/** Uploads every event first, then rethrows the first failure. */
internal suspend fun StepsUploader.bodyMetricsUpload(bodyMetricsEvents: List<BodyMetricsEvent>) {
    // List.map is eager, so one failed upload never skips later ones. An empty list returns
    // normally.
    bodyMetricsEvents
        .map { uploadBodyMetrics(it) }
        .forEach { it.getOrThrow() }
}
