package com.taldevex.rook.sdk

import pellenex.SampleRecord
import pellenex.StepsUploader

/** Uploads every record first, then rethrows the first failure. */
internal suspend fun StepsUploader.heartRateUpload(records: List<SampleRecord>) {
    // List.map is eager, so one failed upload never skips later ones. An empty list returns
    // normally.
    records
        .map { sendHeartRateEvent(it) }
        .forEach { it.getOrThrow() }
}
