/*
 * Value type pairing an instant with an integer activity level, compared and hashed by both
 * fields.
 */
package pellenex

import java.time.Instant

class ActivityLevelGranularDataNumber(val dateTime: Instant, val activityLevel: Int) {
    /**
     * Equal when the date-time and the level match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityLevelGranularDataNumber) return false
        if (dateTime != other.dateTime || activityLevel != other.activityLevel) return false
        return true
    }

    /**
     * Mixes both fields, so objects that equals treats as the same always give the same code.
     */
    override fun hashCode(): Int = 31 * dateTime.hashCode() + activityLevel

    override fun toString(): String =
        "ActivityLevelGranularDataNumber(dateTime=$dateTime, activityLevel=$activityLevel)"
}
