/*
 * A stored temperature event whose Celsius values are held as nullable strings, not numbers.
 */
package pellenex

internal data class TemperatureEventEntity(
    val id: String,
    val dateTime: Long,
    val userID: String,
    val sourceOfData: String,
    val wasTheUserUnderPhysicalActivity: Boolean,
    val temperatureMinimumCelsius: String?,
    val temperatureAvgCelsius: String?,
    val temperatureMaxCelsius: String?,
    val temperatureDeltaCelsius: String?,
)
