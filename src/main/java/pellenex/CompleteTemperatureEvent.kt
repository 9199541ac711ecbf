/*
 * Groups a temperature event row with its list of granular Celsius readings.
 */
package pellenex

internal data class CompleteTemperatureEvent(
    val temperatureEvent: TemperatureEventEntity,

    val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsiusEntity>
)
