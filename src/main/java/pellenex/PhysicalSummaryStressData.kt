package pellenex

/**
 * Nullable durations and levels. Equality and hashing cover all eight fields.
 */
class PhysicalSummaryStressData(
	/**
	 * Duration the user remained at rest during the summary period
	 */
	val stressAtRestDurationSeconds: Int?,
	/**
	 * Duration the user experienced stress during the summary period
	 */
	val stressDurationSeconds: Int?,
	/**
	 * Duration the user experienced low stress during the summary period
	 */
	val lowStressDurationSeconds: Int?,
	/**
	 * Duration the user experienced medium stress during the summary period
	 */
	val mediumStressDurationSeconds: Int?,
	/**
	 * Duration the user experienced high stress during the summary period
	 */
	val highStressDurationSeconds: Int?,
	/**
	 * Average stress level during the summary period.
	 */
	val stressAvgLevelNumber: Int?,
	/**
	 * Maximum stress level during the summary period.
	 */
	val stressMaxLevelNumber: Int?,
	/**
	 * Stress scores as granular data
	 */
	val stressGranularDataScoreNumber: List<StressGranularDataScoreNumber>?
) {

	/**
	 * The order of the checks differs from the constructor order but does not change the result.
	 * The granular list compares element by element in order.
	 */
	override fun equals( other: Any? ): Boolean {
		if (this === other) return true

		if (other !is PhysicalSummaryStressData) return false

		if (stressAtRestDurationSeconds != other.stressAtRestDurationSeconds) return false
		if (stressDurationSeconds != other.stressDurationSeconds) return false
		if (lowStressDurationSeconds != other.lowStressDurationSeconds) return false
		if (mediumStressDurationSeconds != other.mediumStressDurationSeconds) return false
		if (highStressDurationSeconds != other.highStressDurationSeconds) return false
		if (stressGranularDataScoreNumber != other.stressGranularDataScoreNumber) return false

		if (stressAvgLevelNumber != other.stressAvgLevelNumber) return false
		if (stressMaxLevelNumber != other.stressMaxLevelNumber) return false

		return true
	}

	/**
	 * Must include exactly the fields compared in equals. Null fields add 0, and Int overflow
	 * wraps without error.
	 */
	override fun hashCode(): Int {
		var result = stressAtRestDurationSeconds?.hashCode() ?: 0
		result = 31 * result + (stressDurationSeconds?.hashCode() ?: 0)
		result = 31 * result + (lowStressDurationSeconds?.hashCode() ?: 0)
		result = 31 * result + (mediumStressDurationSeconds?.hashCode() ?: 0)
		result = 31 * result + (highStressDurationSeconds?.hashCode() ?: 0)
		result = 31 * result + (stressGranularDataScoreNumber?.hashCode() ?: 0)
		result = 31 * result + (stressAvgLevelNumber?.hashCode() ?: 0)
		result = 31 * result + (stressMaxLevelNumber?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "PhysicalSummaryStressData(stressAtRestDurationSeconds=$stressAtRestDurationSeconds, stressDurationSeconds=$stressDurationSeconds, lowStressDurationSeconds=$lowStressDurationSeconds, mediumStressDurationSeconds=$mediumStressDurationSeconds, highStressDurationSeconds=$highStressDurationSeconds, stressGranularDataScoreNumber=$stressGranularDataScoreNumber, stressAvgLevelNumber=$stressAvgLevelNumber, stressMaxLevelNumber=$stressMaxLevelNumber)"
	}
}
