/*
 * Holds one timestamped blood glucose reading in mg/dL, and overrides toString to print both
 * fields in a fixed labeled format.
 */
package pellenex

import java.time.Instant

/**
 * Granular blood glucose data point
 */
public data class BloodGlucoseGranularData(
    val dateTime: Instant,
    val bloodGlucoseMgPerDlNumber: Double
) {
    override fun toString(): String {
        return buildString {
            append("BloodGlucoseGranularDataMgPerDlNumber(")
            append("dateTime=").append(dateTime).append(", ")
            append("bloodGlucoseMgPerDlNumber=").append(bloodGlucoseMgPerDlNumber)
            append(')')
        }
    }
}
