/*
 * Groups the breathing, snoring and oxygen-saturation figures for one event. These are the
 * minimum, average and maximum breath rates per minute, the snoring count and total seconds, the
 * average, minimum and maximum saturation, and three optional lists of granular samples. Every
 * field may be null, and each list may also hold null entries. equals, hashCode and toString are
 * written by hand over the same eleven fields.
 */
package pellenex

class BreathingData(
        val breathsMinimumPerMin: Double?,
        val breathsAvgPerMin: Double?,
        val breathsMaxPerMin: Double?,
        val breathingGranularData: List<BreathingGranularDataBreathsPerMin?>?,
        val snoringEventsCountNumber: Int?,
        val snoringDurationTotalSeconds: Int?,
        val snoringGranularData: List<SnoringGranularDataSnores?>?,
        val saturationAvgPercentage: Double?,
        val saturationMinPercentage: Double?,
        val saturationMaxPercentage: Double?,
        val saturationGranularData: List<SaturationGranularDataPercentage?>?
)  {

    /**
     * The labels for the three lists differ from their property names, for example
     * breathingGranularDataBreathsPerMin for breathingGranularData. Log text therefore will not
     * match a search by property name.
     */
    override fun toString() = "BreathingData(" +
            "breathsMinimumPerMin=$breathsMinimumPerMin, " +
            "breathsAvgPerMin=$breathsAvgPerMin, " +
            "breathsMaxPerMin=$breathsMaxPerMin, " +
            "breathingGranularDataBreathsPerMin=$breathingGranularData, " +
            "snoringEventsCountNumber=$snoringEventsCountNumber, " +
            "snoringDurationTotalSeconds=$snoringDurationTotalSeconds, " +
            "snoringGranularDataSnores=$snoringGranularData, " +
            "saturationAvgPercentage=$saturationAvgPercentage, " +
            "saturationMinPercentage=$saturationMinPercentage, " +
            "saturationMaxPercentage=$saturationMaxPercentage, " +
            "saturationGranularDataPercentage=$saturationGranularData" +
            ")"


    /**
     * Each list is compared with its own equals, which requires the same size and pairwise equal
     * elements in order. A reordered list, or an empty list set against null, makes the two
     * objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BreathingData) return false

        if (breathsMinimumPerMin != other.breathsMinimumPerMin) return false
        if (breathsAvgPerMin != other.breathsAvgPerMin) return false
        if (breathsMaxPerMin != other.breathsMaxPerMin) return false
        if (breathingGranularData != other.breathingGranularData) return false
        if (snoringEventsCountNumber != other.snoringEventsCountNumber) return false
        if (snoringDurationTotalSeconds != other.snoringDurationTotalSeconds) return false
        if (snoringGranularData != other.snoringGranularData) return false
        if (saturationAvgPercentage != other.saturationAvgPercentage) return false
        if (saturationMinPercentage != other.saturationMinPercentage) return false
        if (saturationMaxPercentage != other.saturationMaxPercentage) return false
        if (saturationGranularData != other.saturationGranularData) return false

        return true
    }

    /**
     * Starts from the first field's hash, or 0 when breathsMinimumPerMin is null. Each later field
     * multiplies the result by 31 and adds its own hash or 0. A list's hash depends on its
     * elements and their order, which matches the list comparison in equals.
     */
    override fun hashCode(): Int {
        var result = breathsMinimumPerMin?.hashCode() ?: 0
        result = 31 * result + (breathsAvgPerMin?.hashCode() ?: 0)
        result = 31 * result + (breathsMaxPerMin?.hashCode() ?: 0)
        result = 31 * result + (breathingGranularData?.hashCode() ?: 0)
        result = 31 * result + (snoringEventsCountNumber?.hashCode() ?: 0)
        result = 31 * result + (snoringDurationTotalSeconds?.hashCode() ?: 0)
        result = 31 * result + (snoringGranularData?.hashCode() ?: 0)
        result = 31 * result + (saturationAvgPercentage?.hashCode() ?: 0)
        result = 31 * result + (saturationMinPercentage?.hashCode() ?: 0)
        result = 31 * result + (saturationMaxPercentage?.hashCode() ?: 0)
        result = 31 * result + (saturationGranularData?.hashCode() ?: 0)
        return result
    }



}
