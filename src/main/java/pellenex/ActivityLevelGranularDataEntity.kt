/*
 * Holds one timestamped activity-level reading for an owner, with equality and hashing over all
 * four fields so that matching readings compare equal.
 */
package pellenex

class ActivityLevelGranularDataEntity(

	val id: Int,
	val dateTime: Long,
	val ownerId: String,
	val activityLevel: Int,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActivityLevelGranularDataEntity) return false

		if (id != other.id) return false
		if (dateTime != other.dateTime) return false
		if (ownerId != other.ownerId) return false
		if (activityLevel != other.activityLevel) return false

		return true
	}

	/**
	 * Multiplies by 31 before adding each field: id 1 and dateTime 0 give 31 before ownerId is
	 * folded in, and Int overflow just wraps.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + dateTime.hashCode()
		result = 31 * result + ownerId.hashCode()
		result = 31 * result + activityLevel.hashCode()
		return result
	}
	override fun toString(): String {
		return "ActivityLevelGranularDataNumberEntity(id=$id, dateTime=$dateTime, ownerId=$ownerId, activityLevel=$activityLevel)"
	}
}
