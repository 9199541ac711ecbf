/*
 * Holds one set of optional body measurements, each null when not recorded, and can report whether
 * any of them is set.
 */
package pellenex

data class BodyMetricsData(
    val waistCircumferenceCmNumber: Double?,
    val hipCircumferenceCmNumber: Double?,
    val chestCircumferenceCmNumber: Double?,
    val boneCompositionPercentageNumber: Double?,
    val muscleCompositionPercentageNumber: Double?,
    val waterCompositionPercentageNumber: Double?,
    val weightKgNumber: Double?,
    val heightCmNumber: Double?,
    val bmiNumber: Double?
) {
    /**
     * Returns false only when all nine fields are null; a zero value still counts as present.
     */
    fun hasAnyValue(): Boolean =
        waistCircumferenceCmNumber != null ||
            hipCircumferenceCmNumber != null ||
            chestCircumferenceCmNumber != null ||
            boneCompositionPercentageNumber != null ||
            muscleCompositionPercentageNumber != null ||
            waterCompositionPercentageNumber != null ||
            weightKgNumber != null ||
            heightCmNumber != null ||
            bmiNumber != null
}
