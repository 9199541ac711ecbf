/*
 * Groups optional minimum, average, maximum and delta temperatures with an optional list of
 * granular readings, and supplies toString, equals and hashCode by hand over all five fields.
 */
package pellenex

class TemperatureData(
    val temperatureMinimumCelsius: Temperature?,

    val temperatureAvgCelsius: Temperature?,

    val temperatureMaxCelsius: Temperature?,

    val temperatureGranularDataCelsius: List<TemperatureGranularDataCelsius>?,

    val temperatureDeltaCelsius: Temperature?
) {
    override fun toString(): String {
        return "TemperatureData(temperatureMinimumCelsius=$temperatureMinimumCelsius, temperatureAvgCelsius=$temperatureAvgCelsius, temperatureMaxCelsius=$temperatureMaxCelsius, temperatureGranularDataCelsius=$temperatureGranularDataCelsius, temperatureDeltaCelsius=$temperatureDeltaCelsius)"
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode extension returns 0 for null, so absent fields add 0 rather
        // than throwing.
        var result = temperatureMinimumCelsius.hashCode()
        result = 31 * result + temperatureAvgCelsius.hashCode()
        result = 31 * result + temperatureMaxCelsius.hashCode()
        // List hashing depends on element order, so the same readings in another order usually
        // hash differently.
        result = 31 * result + temperatureGranularDataCelsius.hashCode()
        result = 31 * result + temperatureDeltaCelsius.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemperatureData) return false

        // Each check uses the field's own equals, with null matching only null; the granular lists
        // must match element by element in order.
        if (temperatureMinimumCelsius != other.temperatureMinimumCelsius) return false
        if (temperatureAvgCelsius != other.temperatureAvgCelsius) return false
        if (temperatureMaxCelsius != other.temperatureMaxCelsius) return false
        if (temperatureGranularDataCelsius != other.temperatureGranularDataCelsius) return false
        if (temperatureDeltaCelsius != other.temperatureDeltaCelsius) return false

        return true
    }


}
