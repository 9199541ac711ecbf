/*
 * Holds one Celsius temperature reading at an instant, labelled with its measurement type.
 */
package pellenex

import java.time.Instant

public data class TemperatureGranularDataCelsius(
    val dateTime: Instant,
    val temperatureCelsius: Double,
    val measurementType: String,
)
