/*
 * Data class of optional activity durations in seconds, a count of continuous inactive periods and
 * a list of granular entries, with hand-written hashCode and toString. equals stays generated and
 * compares every constructor property, and hashCode reads those same eight properties, so equal
 * objects hash equally.
 */
package pellenex

data class ActivityLevelData(
    val activeSeconds: Int?,
    val restSeconds: Int?,
    val lowIntensitySeconds: Int?,
    val moderateIntensitySeconds: Int?,
    val vigorousIntensitySeconds: Int?,
    val inactivitySeconds: Int?,
    val continuousInactivePeriodsNumber: Int?,
    val activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumber>?
) {
    // hashCode and toString put the granular data before continuousInactivePeriodsNumber
    override fun hashCode(): Int {
        // Each null property adds 0 before the next multiply by 31, and Int arithmetic wraps on
        // overflow; with every property null the result is 0.
        var result = activeSeconds?.hashCode() ?: 0
        result = result * 31 + (restSeconds?.hashCode() ?: 0)
        result = result * 31 + (lowIntensitySeconds?.hashCode() ?: 0)
        result = result * 31 + (moderateIntensitySeconds?.hashCode() ?: 0)
        result = result * 31 + (vigorousIntensitySeconds?.hashCode() ?: 0)
        result = result * 31 + (inactivitySeconds?.hashCode() ?: 0)
        result = result * 31 + (activityLevelGranularDataNumber?.hashCode() ?: 0)
        result = result * 31 + (continuousInactivePeriodsNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Nullable values print as "null" through string templates.
     */
    override fun toString(): String =
        "PhysicalSummaryActivityData(activeSeconds=$activeSeconds, restSeconds=$restSeconds, " +
            "lowIntensitySeconds=$lowIntensitySeconds, moderateIntensitySeconds=$moderateIntensitySeconds, " +
            "vigorousIntensitySeconds=$vigorousIntensitySeconds, inactivitySeconds=$inactivitySeconds, " +
            "activityLevelGranularDataNumber=$activityLevelGranularDataNumber, " +
            "continuousInactivePeriodsNumber=$continuousInactivePeriodsNumber)"
}
