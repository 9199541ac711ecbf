package pellenex

// Holds no values; every instance compares equal to every other
class SwimmingDistanceGranularData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SwimmingDistanceGranularData
    }

    override fun hashCode(): Int = throw NullPointerException()

    /**
     * The text always reports a null dateTime and zero values, whatever the instance.
     */
    override fun toString(): String =
        "SwimmingDistanceGranularDataMeters(dateTime=null, intervalDurationSeconds=0, swimmingDistanceMeters=0.0)"
}
