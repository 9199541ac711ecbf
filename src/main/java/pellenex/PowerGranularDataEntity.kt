/*
 * Holds one timestamped power reading over an interval for an owner, with value equality and
 * hashing over all five fields.
 */
package pellenex

class PowerGranularDataEntity(

	val id: Int,
	val dateTime: Long,
	val ownerId: String,
	val intervalDurationSeconds: Int,
	val powerWatts: Double,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PowerGranularDataEntity) return false

		if (id != other.id) return false
		if (dateTime != other.dateTime) return false
		if (ownerId != other.ownerId) return false
		if (intervalDurationSeconds != other.intervalDurationSeconds) return false
		// Double.compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0, which
		// matches Double.hashCode below.
		if (powerWatts.compareTo(other.powerWatts) != 0) return false

		return true
	}

	/**
	 * Uses the same 31-multiplier fold, over the same fields that equals compares.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + dateTime.hashCode()
		result = 31 * result + ownerId.hashCode()
		result = 31 * result + intervalDurationSeconds.hashCode()
		result = 31 * result + powerWatts.hashCode()
		return result
	}

	override fun toString(): String {
		return "PowerGranularDataWattsNumberEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId, intervalDurationSeconds=$intervalDurationSeconds, powerWatts=$powerWatts)"
	}
}
