/*
 * Holds one oxygen saturation reading at an instant, with value equality and hashing over both
 * fields.
 */
package pellenex

import java.time.Instant

public class SaturationGranularDataPercentage(
    public val dateTime: Instant,
    public val saturationPercentage: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SaturationGranularDataPercentage) {
            return false
        }
        if (dateTime != other.dateTime) {
            return false
        }
        // compareTo is used in place of != so that NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with Double.hashCode, so equal objects always hash alike.
        if (saturationPercentage.compareTo(other.saturationPercentage) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var i: Int = ((31 * dateTime.hashCode()) + saturationPercentage.hashCode())
        return i
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("SaturationGranularDataPercentage")
            append("(dateTime=")
            append(dateTime)
            append(", saturationPercentage=")
            append(saturationPercentage)
            append(')')
        }.toString()
    }
}
