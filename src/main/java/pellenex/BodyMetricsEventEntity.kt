/*
 * Holds one body-measurement record as flat values: an id, an epoch-millisecond timestamp, the
 * owning user, the data source, an activity flag and nine optional measurements. Equality, hashing
 * and text output are each written by hand over the same fourteen fields in the same order. A
 * field added to the constructor has to be added to all three, or equal records may hash apart.
 */
package pellenex

class BodyMetricsEventEntity(
        val id: String,
        val dateTime: Long,
        val userID: String,
        val sourceOfData: String,
        val wasTheUserUnderPhysicalActivity: Boolean,
        val waistCircumferenceCmNumber: Double?,
        val hipCircumferenceCmNumber: Double?,
        val chestCircumferenceCmNumber: Double?,
        val boneCompositionPercentageNumber: Double?,
        val muscleCompositionPercentageNumber: Double?,
        val waterCompositionPercentageNumber: Double?,
        val weightKgNumber: Double?,
        val heightCmNumber: Double?,
        val bmiNumber: Double?
)  {
    /**
     * Folds the fields from left to right with the multiplier 31, and Int arithmetic wraps
     * silently on overflow. A null measurement adds 0 and the flag adds 1 or 0. Example: if id
     * hashes to 5 and dateTime is 7, the first two steps give 31 * 5 + 7 = 162.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + userID.hashCode()
        result = 31 * result + sourceOfData.hashCode()
        result = 31 * result + (if (wasTheUserUnderPhysicalActivity) 1 else 0)
        result = 31 * result + (waistCircumferenceCmNumber?.hashCode() ?: 0)
        result = 31 * result + (hipCircumferenceCmNumber?.hashCode() ?: 0)
        result = 31 * result + (chestCircumferenceCmNumber?.hashCode() ?: 0)
        result = 31 * result + (boneCompositionPercentageNumber?.hashCode() ?: 0)
        result = 31 * result + (muscleCompositionPercentageNumber?.hashCode() ?: 0)
        result = 31 * result + (waterCompositionPercentageNumber?.hashCode() ?: 0)
        result = 31 * result + (weightKgNumber?.hashCode() ?: 0)
        result = 31 * result + (heightCmNumber?.hashCode() ?: 0)
        result = 31 * result + (bmiNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, with nulls as the text null, so the whole record, including its health
     * values, appears wherever this string is logged.
     */
    override fun toString() =
            "BodyMetricsEventEntity(" +
                    "id=$id, " +
                    "dateTime=$dateTime, " +
                    "userID=$userID, " +
                    "sourceOfData=$sourceOfData, " +
                    "wasTheUserUnderPhysicalActivity=$wasTheUserUnderPhysicalActivity, " +
                    "waistCircumferenceCmNumber=$waistCircumferenceCmNumber, " +
                    "hipCircumferenceCmNumber=$hipCircumferenceCmNumber, " +
                    "chestCircumferenceCmNumber=$chestCircumferenceCmNumber, " +
                    "boneCompositionPercentageNumber=$boneCompositionPercentageNumber, " +
                    "muscleCompositionPercentageNumber=$muscleCompositionPercentageNumber, " +
                    "waterCompositionPercentageNumber=$waterCompositionPercentageNumber, " +
                    "weightKgNumber=$weightKgNumber, " +
                    "heightCmNumber=$heightCmNumber, " +
                    "bmiNumber=$bmiNumber" +
                    ")"


    /**
     * Returns false at the first field that differs and true only when all fourteen fields match.
     * The same-reference check skips the comparisons, and the type check rejects null and other
     * classes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyMetricsEventEntity) return false

        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        if (userID != other.userID) return false
        if (sourceOfData != other.sourceOfData) return false
        if (wasTheUserUnderPhysicalActivity != other.wasTheUserUnderPhysicalActivity) return false
        // Nullable measurements count as equal when both are null and as unequal when only one of
        // them is.
        if (waistCircumferenceCmNumber != other.waistCircumferenceCmNumber) return false
        if (hipCircumferenceCmNumber != other.hipCircumferenceCmNumber) return false
        if (chestCircumferenceCmNumber != other.chestCircumferenceCmNumber) return false
        if (boneCompositionPercentageNumber != other.boneCompositionPercentageNumber) return false
        if (muscleCompositionPercentageNumber != other.muscleCompositionPercentageNumber) return false
        if (waterCompositionPercentageNumber != other.waterCompositionPercentageNumber) return false
        if (weightKgNumber != other.weightKgNumber) return false
        if (heightCmNumber != other.heightCmNumber) return false
        if (bmiNumber != other.bmiNumber) return false

        return true
    }

}
