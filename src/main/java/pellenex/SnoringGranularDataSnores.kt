package pellenex

import java.time.Instant

/**
 * One snoring sample. All fields are non-null, so equals and hashCode need no null handling.
 */
class SnoringGranularDataSnores(
	/**
	 * Date and time that the recording was taken.
	 */
	val dateTime: Instant,
	/**
	 * Duration of sleep session in seconds
	 */
	val intervalDurationSeconds: Int,
	/**
	 * Number of time the user snored during the nap.
	 */
	val snoringEventsCountNumber: Int
) {

	/**
	 * Two samples are equal only when the time, the interval and the count all match. The time
	 * uses Instant's own equals.
	 */
	override fun equals( other: Any? ): Boolean {
		if (this === other) return true

		if (other !is SnoringGranularDataSnores) return false

		if (dateTime != other.dateTime) return false
		if (intervalDurationSeconds != other.intervalDurationSeconds) return false
		if (snoringEventsCountNumber != other.snoringEventsCountNumber) return false

		return true
	}

	/**
	 * Int fields are folded in directly, since an Int's hash is its own value.
	 */
	override fun hashCode(): Int {
		var result = dateTime.hashCode()
		result = 31 * result + intervalDurationSeconds
		result = 31 * result + snoringEventsCountNumber
		return result
	}

	override fun toString(): String {
		return "SnoringGranularDataSnores(dateTime=$dateTime, intervalDurationSeconds=$intervalDurationSeconds, snoringEventsCountNumber=$snoringEventsCountNumber)"
	}
}
