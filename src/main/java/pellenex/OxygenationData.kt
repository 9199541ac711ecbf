package pellenex

/**
 * Oxygenation data.
 *
 * @property saturationAvgPercentage Average SpO2/blood oxygen in percentage.
 * @property saturationGranularDataPercentage SpO2/blood oxygen Data subtype.
 * @property vo2MaxMlPerMinPerKg 'Maximal oxygen uptake' in milliliter oxygen / min / kg of body mass.
 * @property vo2GranularDataMlPerMin 'Maximal oxygen uptake' Data subtype in milliliter oxygen / min.
 */
class OxygenationData(
    val saturationAvgPercentage: Double?,
    val saturationGranularDataPercentage: List<SaturationGranularDataPercentage>?,
    val vo2MaxMlPerMinPerKg: Double?,
    val vo2GranularDataMlPerMin: List<Vo2GranularDataMlPerMin>?,
) {
    /**
     * List properties print through their own toString, so every granular entry appears in the
     * output.
     */
    override fun toString(): String =
        "OxygenationData(" +
            "saturationAvgPercentage=$saturationAvgPercentage, " +
            "saturationGranularDataPercentage=$saturationGranularDataPercentage, " +
            "vo2MaxMlPerMinPerKg=$vo2MaxMlPerMinPerKg, " +
            "vo2GranularDataMlPerMin=$vo2GranularDataMlPerMin)"

    /**
     * True if at least one property is non-null, false otherwise.
     */
    fun hasAnyValue(): Boolean =
        saturationAvgPercentage != null ||
            saturationGranularDataPercentage != null ||
            vo2MaxMlPerMinPerKg != null ||
            vo2GranularDataMlPerMin != null

    /**
     * Lists compare element by element, so two instances built from equal lists are equal even
     * when the lists are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OxygenationData) return false

        if (saturationAvgPercentage != other.saturationAvgPercentage) return false
        if (saturationGranularDataPercentage != other.saturationGranularDataPercentage) return false
        if (vo2MaxMlPerMinPerKg != other.vo2MaxMlPerMinPerKg) return false
        if (vo2GranularDataMlPerMin != other.vo2GranularDataMlPerMin) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property hashes to 0, so an instance with all four properties null hashes to 0.
        // This must cover the same properties as equals.
        var result = saturationAvgPercentage.hashCode()
        result = 31 * result + (saturationGranularDataPercentage.hashCode())
        result = 31 * result + (vo2MaxMlPerMinPerKg.hashCode())
        result = 31 * result + (vo2GranularDataMlPerMin.hashCode())
        return result
    }
}
