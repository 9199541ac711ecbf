/*
 * Wraps one day's activity summary and derives its id from the summary's timestamp, while equality
 * and hashing defer to that single wrapped value.
 */
package pellenex

class PhysicalSummary (
        val dailyActivityRelatedData: PhysicalSummaryActivity
){
    /**
     * For example, a timestamp of 1000 ms gives PHYSICAL_SUMMARY_1000, so summaries from the same
     * millisecond share an id.
     */
    fun getPhysicalSummaryId() = "PHYSICAL_SUMMARY_" + dailyActivityRelatedData.metadata.dateTime.toEpochMilli()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicalSummary) return false

        if (dailyActivityRelatedData != other.dailyActivityRelatedData) return false

        return true
    }

    override fun hashCode(): Int {
        return dailyActivityRelatedData.hashCode()
    }

    override fun toString() = "PhysicalSummary(dailyActivityRelatedData=$dailyActivityRelatedData)"


}
