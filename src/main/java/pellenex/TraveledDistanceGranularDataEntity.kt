/*
 * Holds one timestamped traveled-distance reading for an owner over an interval, compared and
 * hashed by value across all five fields.
 */
package pellenex

class TraveledDistanceGranularDataEntity(
	val id: Int,
	val dateTime: Long,
	val ownerId: String,
	val intervalDurationSeconds: Int,

	val traveledDistanceMeters: Double,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TraveledDistanceGranularDataEntity) return false

		if (id != other.id) return false
		if (dateTime != other.dateTime) return false
		if (ownerId != other.ownerId) return false
		if (intervalDurationSeconds != other.intervalDurationSeconds) return false
		// Using compareTo rather than == makes NaN distances equal and separates 0.0 from -0.0,
		// which is consistent with the hash of the Double.
		if (traveledDistanceMeters.compareTo(other.traveledDistanceMeters) != 0) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + dateTime.hashCode()
		result = 31 * result + ownerId.hashCode()
		result = 31 * result + intervalDurationSeconds.hashCode()
		result = 31 * result + traveledDistanceMeters.hashCode()
		return result
	}


	/**
	 * The text is built from every field, so two equal instances print the same string.
	 */
	override fun toString(): String {
		return "TraveledDistanceGranularDataMetersEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId, " +
				"intervalDurationSeconds=$intervalDurationSeconds, traveledDistanceMeters=$traveledDistanceMeters)"
	}
}
