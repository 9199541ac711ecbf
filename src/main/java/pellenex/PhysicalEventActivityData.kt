/*
 * Holds the summary of one physical activity: its start, end, duration and type, seconds spent at
 * each intensity, granular activity levels, and strain and energy figures. Equality and hashing
 * cover every field in the same order. A null optional hashes to 0, and the nullable doubles are
 * compared as boxed objects. No field is derived from another here; in particular, duration is
 * stored as given rather than computed from start and end.
 */
package pellenex

import java.time.Instant

/**
 * Start, end, duration and type are required, while every other measure is nullable.
 */
class PhysicalEventActivityData (
        val activityStartTimeDateTime: Instant,
        val activityEndTimeDateTime: Instant,
        val activityDurationSeconds: Int,
        val activityTypeName: String,
        val activeSeconds: Int?,
        val restSeconds: Int?,
        val lowIntensitySeconds: Int?,
        val moderateIntensitySeconds: Int?,
        val vigorousIntensitySeconds: Int?,
        val inactivitySeconds: Int?,
        val activityLevelGranularDataNumber: List<ActivityLevelGranularDataNumber>?,
        val continuousInactivePeriodsNumber: Int?,
        val activityStrainLevelNumber: Int?,
        val activityWorkKilojoules: Double?,
        val activityEnergyKilojoules: Double?,
        val activityEnergyPlannedKilojoules: Double?
) {
    /**
     * Starts from the start time and folds in each field with multiplier 31. A null field adds 0,
     * so activeSeconds null and activeSeconds 0 hash the same and are told apart only by equals.
     */
    override fun hashCode(): Int {
        var result = activityStartTimeDateTime.hashCode()
        result = 31 * result + activityEndTimeDateTime.hashCode()
        result = 31 * result + activityDurationSeconds.hashCode()
        result = 31 * result + activityTypeName.hashCode()
        result = 31 * result + (activeSeconds?.hashCode() ?: 0)
        result = 31 * result + (restSeconds?.hashCode() ?: 0)
        result = 31 * result + (lowIntensitySeconds?.hashCode() ?: 0)
        result = 31 * result + (moderateIntensitySeconds?.hashCode() ?: 0)
        result = 31 * result + (vigorousIntensitySeconds?.hashCode() ?: 0)
        result = 31 * result + (inactivitySeconds?.hashCode() ?: 0)
        // The list hash comes from its elements, so how ActivityLevelGranularDataNumber defines its hash and
        // equality decides this value.
        result = 31 * result + (activityLevelGranularDataNumber?.hashCode() ?: 0)
        result = 31 * result + (continuousInactivePeriodsNumber?.hashCode() ?: 0)
        result = 31 * result + (activityStrainLevelNumber?.hashCode() ?: 0)
        // Double.hashCode comes from the bit pattern, so 0.0 and -0.0 hash differently. This
        // matches the boxed comparison in equals, which also treats them as unequal.
        result = 31 * result + (activityWorkKilojoules?.hashCode() ?: 0)
        result = 31 * result + (activityEnergyKilojoules?.hashCode() ?: 0)
        result = 31 * result + (activityEnergyPlannedKilojoules?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares fields one by one and returns false at the first difference, so the cheap required
     * fields are checked before the list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicalEventActivityData) return false
        if (activityStartTimeDateTime != other.activityStartTimeDateTime) return false
        if (activityEndTimeDateTime != other.activityEndTimeDateTime) return false
        if (activityDurationSeconds != other.activityDurationSeconds) return false
        if (activityTypeName != other.activityTypeName) return false
        if (activeSeconds != other.activeSeconds) return false
        if (restSeconds != other.restSeconds) return false
        if (lowIntensitySeconds != other.lowIntensitySeconds) return false
        if (moderateIntensitySeconds != other.moderateIntensitySeconds) return false
        if (vigorousIntensitySeconds != other.vigorousIntensitySeconds) return false
        if (inactivitySeconds != other.inactivitySeconds) return false
        // List equality goes element by element in order, so the same levels in a different order
        // are unequal. A null list equals only another null list, never an empty one.
        if (activityLevelGranularDataNumber != other.activityLevelGranularDataNumber) return false
        if (continuousInactivePeriodsNumber != other.continuousInactivePeriodsNumber) return false
        if (activityStrainLevelNumber != other.activityStrainLevelNumber) return false
        // Compared as objects so that NaN equals NaN, as with Double.equals
        if ((activityWorkKilojoules as Any?) != (other.activityWorkKilojoules as Any?)) return false
        if ((activityEnergyKilojoules as Any?) != (other.activityEnergyKilojoules as Any?)) return false
        if ((activityEnergyPlannedKilojoules as Any?) != (other.activityEnergyPlannedKilojoules as Any?)) return false
        return true
    }

    /**
     * Prints every field in declaration order. Null values print as null, and the granular list
     * prints through its elements' own toString.
     */
    override fun toString(): String {
        return "PhysicalEventActivityData(" +
                "activityStartTimeDateTime=$activityStartTimeDateTime, " +
                "activityEndTimeDateTime=$activityEndTimeDateTime, " +
                "activityDurationSeconds=$activityDurationSeconds, " +
                "activityTypeName=$activityTypeName, " +
                "activeSeconds=$activeSeconds, " +
                "restSeconds=$restSeconds, " +
                "lowIntensitySeconds=$lowIntensitySeconds, " +
                "moderateIntensitySeconds=$moderateIntensitySeconds, " +
                "vigorousIntensitySeconds=$vigorousIntensitySeconds, " +
                "inactivitySeconds=$inactivitySeconds, " +
                "activityLevelGranularDataNumber=$activityLevelGranularDataNumber, " +
                "continuousInactivePeriodsNumber=$continuousInactivePeriodsNumber, " +
                "activityStrainLevelNumber=$activityStrainLevelNumber, " +
                "activityWorkKilojoules=$activityWorkKilojoules, " +
                "activityEnergyKilojoules=$activityEnergyKilojoules, " +
                "activityEnergyPlannedKilojoules=$activityEnergyPlannedKilojoules" +
                ")"
    }
}
