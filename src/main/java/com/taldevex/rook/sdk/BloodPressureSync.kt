package com.taldevex.rook.sdk

import pellenex.BloodPressureEvent
import pellenex.StepsUploader

/** Uploads every sample first, then rethrows the first failure. */
internal suspend fun StepsUploader.bloodPressureSync(bloodPressureSamples: List<BloodPressureEvent>) {
    // List.map is eager, so one failed upload never skips later ones. An empty list returns
    // normally.
    bloodPressureSamples
        .map { uploadBloodPressureEvent(it) }
        .forEach { it.getOrThrow() }
}
