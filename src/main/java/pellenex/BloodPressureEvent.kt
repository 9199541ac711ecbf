/*
 * Blood pressure reading with metadata; ids come from epoch milliseconds.
 */
package pellenex

internal data class BloodPressureEvent(
    val metadata: Metadata,
    val bloodPressure: BloodPressureData
) {
    fun eventId(): String = "BLOOD_PRESSURE_EVENT_${metadata.dateTime.toEpochMilli()}"
}
