package pellenex

/**
 * @property temperatureCelsius Temperature in Celsius.
 * @property measurementType Measurement type.
 */
data class Temperature(
    val temperatureCelsius: Double,
    val measurementType: String
) {
    companion object Rook {
        /**
         * Create a temperature from raw values.
         *
         * @param temperatureCelsius Temperature in Celsius.
         * @param measurementType Measurement type.
         * @return Temperature instance, or null if either value is rejected.
         */
        fun create(temperatureCelsius: Double, measurementType: String): Temperature? {
            val validTemp = DoubleUtils.zeroToNull(temperatureCelsius)
            val validType = measurementType.nullIfNa()

            // Both values must pass their filters; if either is rejected, no partial Temperature
            // is built and null is returned.
            return if (validTemp != null && validType != null) {
                Temperature(validTemp, validType)
            } else {
                null
            }
        }
    }
}
