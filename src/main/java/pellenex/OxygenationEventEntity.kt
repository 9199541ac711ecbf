/*
 * Holds one oxygenation reading: ids, a timestamp, its source, an activity flag and two optional
 * measurements. Equality and hashing are written by hand over all seven fields in declaration
 * order, so equal instances always hash alike.
 */
package pellenex

class OxygenationEventEntity(
    val id: String,

    val dateTime: Long,

    val userID: String,

    val sourceOfData: String,

    val wasUserUnderPhysicalActivity: Boolean,

    val saturationAvgPercentage: Double?,

    val vo2MaxMlPerMinPerKg: Double?
) {
    override fun toString(): String {
        return "OxygenationEventEntity(id=$id, dateTime=$dateTime, userID=$userID, sourceOfData=$sourceOfData, wasTheUserUnderPhysicalActivity=$wasUserUnderPhysicalActivity, saturationAvgPercentage=$saturationAvgPercentage, vo2MaxMlPerMinPerKg=$vo2MaxMlPerMinPerKg)"
    }

    /**
     * Folds each field in with the 31 multiplier; a null measurement adds 0, and the activity flag
     * adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + userID.hashCode()
        result = 31 * result + sourceOfData.hashCode()
        result = 31 * result + (if (wasUserUnderPhysicalActivity) 1 else 0)
        result = 31 * result + (saturationAvgPercentage?.hashCode() ?: 0)
        result = 31 * result + (vo2MaxMlPerMinPerKg?.hashCode() ?: 0)
        return result
    }

    /**
     * Instances are equal only when every field matches. The boxed Double comparison agrees with
     * Double.hashCode, so NaN matches NaN, while 0.0 and -0.0 differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OxygenationEventEntity) return false

        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        if (userID != other.userID) return false
        if (sourceOfData != other.sourceOfData) return false
        if (wasUserUnderPhysicalActivity != other.wasUserUnderPhysicalActivity) return false
        // Boxed comparison via equals(), not IEEE 754 comparison
        if (saturationAvgPercentage as Any? != other.saturationAvgPercentage as Any?) return false
        if (vo2MaxMlPerMinPerKg as Any? != other.vo2MaxMlPerMinPerKg as Any?) return false

        return true
    }


}
