/*
 * Pairs event metadata with temperature readings, and compares and hashes by both parts.
 */
package pellenex

class TemperatureEvent(
        val metadata: Metadata,
        val temperatureData: TemperatureData
)  {

    /**
     * Computed on every read, not stored. A metadata timestamp of 1000 ms yields
     * TEMPERATURE_EVENT_1000, so events from the same millisecond get the same id.
     */
    val temperatureEventId: String
        get() = "TEMPERATURE_EVENT_" + this.metadata.dateTime.toEpochMilli()



    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TemperatureEvent) return false

        if (metadata != other.metadata) return false
        if (temperatureData != other.temperatureData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + temperatureData.hashCode()
        return result
    }
    override fun toString() = "TemperatureEvent(" +
            "metadata=$metadata, temperatureData=$temperatureData" +
            ")"



}
