package com.taldevex.rook.sdk

import pellenex.BloodGlucoseEvent
import pellenex.StepsUploader

/** Uploads every event first, then rethrows the first failure. */
internal suspend fun StepsUploader.bloodGlucoseSync(glucoseEvents: List<BloodGlucoseEvent>) {
    // List.map is eager, so one failed upload never skips later ones. An empty list returns
    // normally.
    glucoseEvents
        .map { uploadRecord(it) }
        .forEach { it.getOrThrow() }
}
