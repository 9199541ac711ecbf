package com.taldevex.rook.sdk

import pellenex.BloodPressureSample
import pellenex.StepsUploader

/** Uploads every sample first, then rethrows the first failure. */
suspend fun StepsUploader.bloodPressureSync(bloodPressureSamples: List<BloodPressureSample>) {
    // List.map is eager, so one failed upload never skips later ones. An empty list returns
    // normally.
    bloodPressureSamples
        .map { upload(it) }
        .forEach { it.getOrThrow() }
}
