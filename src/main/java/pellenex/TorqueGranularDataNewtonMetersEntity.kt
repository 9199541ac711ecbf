/*
 * Holds one granular torque sample tied to its owner by ownerId, with a timestamp in epoch
 * milliseconds and the interval length in seconds.
 */
package pellenex

class TorqueGranularDataNewtonMetersEntity(
        val id: Int,
        val dateTime: Long,
        val ownerId: String,
        val intervalDurationSeconds: Int,
        val torqueNewtonMeters: Double
)  {

    /**
     * The Int fields serve as their own hashes. Example: id 2 and a dateTime of 3 give 31 * 2 + 3
     * = 65 after the second step.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + ownerId .hashCode()
        result = 31 * result + intervalDurationSeconds
        result = 31 * result + torqueNewtonMeters.hashCode()
        return result
    }

    override fun toString() = "TorqueGranularDataNewtonMetersEntity(" +
            "id=$id, dateTime=$dateTime, " +
            "ownerId=$ownerId, intervalDurationSeconds=$intervalDurationSeconds, " +
            "torqueNewtonMeters=$torqueNewtonMeters" +
            ")"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TorqueGranularDataNewtonMetersEntity) return false

        if (id != other.id) return false
        if (dateTime != other.dateTime) return false
        if (ownerId != other.ownerId) return false
        if (intervalDurationSeconds != other.intervalDurationSeconds) return false
        // compareTo treats NaN as equal to NaN and -0.0 as different from 0.0, which agrees with
        // the Double.hashCode used in hashCode.
        if (torqueNewtonMeters.compareTo(other.torqueNewtonMeters) != 0) return false

        return true
    }


}
