/*
 * Pairs a speed with a direction string, with hand-written equality and hashing over both.
 */
package pellenex

class VelocityVectorSpeedAndDirection(
	val speedMetersPerSecond: Double,
	val direction: String
) {

	override fun toString(): String {
		return "VelocityVectorSpeedAndDirection(" +
				 "speedMetersPerSecond=$speedMetersPerSecond, "  +
				 "direction=$direction)"
	}

	override fun equals( other: Any? ): Boolean {
		if (this === other) return true

		if (other !is VelocityVectorSpeedAndDirection) return false

		// compareTo is used rather than ==, so NaN matches NaN and 0.0 differs from -0.0, which
		// agrees with Double.hashCode below.
		if (speedMetersPerSecond.compareTo(other.speedMetersPerSecond) != 0) return false
		if (direction != other.direction) return false

		return true
	}

	override fun hashCode(): Int {
		var result = speedMetersPerSecond.hashCode()
		result = 31 * result + direction.hashCode()
		return result
	}
}
