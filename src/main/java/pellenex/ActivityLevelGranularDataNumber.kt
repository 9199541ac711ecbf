package pellenex

class ActivityLevelGranularDataNumber {
    /**
     * Equality checks only the type, so all instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityLevelGranularDataNumber) return false
        return true
    }

    // The date-time is never set, so hashing it throws.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "ActivityLevelGranularDataNumber(dateTime=null, activityLevel=0)"
}
