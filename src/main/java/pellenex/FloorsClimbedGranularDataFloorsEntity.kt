/*
 * Holds a single interval's floors-climbed reading for one owner.
 */
package pellenex

data class FloorsClimbedGranularDataFloorsEntity(val id: Int, val dateTime: Long, val ownerId: String, val intervalDurationSeconds: Int, val floorsClimbed: Double)
