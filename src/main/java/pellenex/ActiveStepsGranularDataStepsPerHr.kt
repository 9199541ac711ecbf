package pellenex

class ActiveStepsGranularDataStepsPerHr {
    /**
     * Any two instances are equal, because only the type is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveStepsGranularDataStepsPerHr) return false
        return true
    }

    // The date-time is never set, so hashing it throws.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "ActiveStepsGranularDataStepsPerHr(dateTime=null, intervalDurationSeconds=0, steps=0)"
}
