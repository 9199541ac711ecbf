/*
 * Records when and from which source a sample was taken and whether the user was physically
 * active. Value equality and hashing cover all three fields.
 */
package pellenex

import java.time.Instant

class Metadata(
        val dateTime: Instant,
        val sourceOfData: String,
        val wasTheUserUnderPhysicalActivity: Boolean
) {
    /**
     * Each field is folded in with multiplier 31, and the boolean counts as 1 or 0. This uses the
     * same fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = dateTime.hashCode()
        result = 31 * result + sourceOfData.hashCode()
        result = 31 * result + (if (wasTheUserUnderPhysicalActivity) 1 else 0)
        return result
    }

    /**
     * Instances with the same instant, source string and activity flag are equal even when they
     * are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metadata) return false
            if (dateTime != other.dateTime) return false
            if (sourceOfData != other.sourceOfData) return false
            return wasTheUserUnderPhysicalActivity == other.wasTheUserUnderPhysicalActivity
        }

    override fun toString(): String {
        return "Metadata(dateTime=$dateTime, sourceOfData=$sourceOfData, wasTheUserUnderPhysicalActivity=$wasTheUserUnderPhysicalActivity)"
    }
}
