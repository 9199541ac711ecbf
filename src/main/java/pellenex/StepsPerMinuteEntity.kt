/*
 * Holds a step count for one interval of one owner, with equality and hashing written by hand over
 * all five fields.
 */
package pellenex

class StepsPerMinuteEntity(
    val id: Int,

    val dateTime: Long,

    val ownerId: String,

    val intervalDurationSeconds: Int,

    val steps: Int
) {
    /**
     * The printed label is StepsGranularDataStepsPerMinEntity rather than the class name, which
     * matters when searching logs.
     */
    override fun toString(): String {
        return "StepsGranularDataStepsPerMinEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId, intervalDurationSeconds=$intervalDurationSeconds, steps=${steps})"
    }


    /**
     * Uses the same 31-multiplier fold in field order; with id 1 and dateTime 0, the first two
     * steps give 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + intervalDurationSeconds.hashCode()
        result = 31 * result + steps.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepsPerMinuteEntity) return false

        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        if (ownerId != other.ownerId) return false
        if (intervalDurationSeconds != other.intervalDurationSeconds) return false
        if (steps != other.steps) return false

        return true
    }


}
