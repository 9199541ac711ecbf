/*
 * Holds the day-average blood glucose and the granular readings; either may be null.
 */
package pellenex

data class BloodGlucoseData(
	val bloodGlucoseDayAvgMgPerDlNumber: Double?,
	val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseGranularData>?,
)
