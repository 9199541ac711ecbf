/*
 * Pairs a glucose reading with metadata; its id comes from the timestamp.
 */
package pellenex

data class BloodGlucoseEvent(
    val metadata: Metadata,
    val bloodGlucose: BloodGlucoseData,
) {
    fun buildEventId(): String {
        return "BLOOD_GLUCOSE_EVENT_${metadata.dateTime.toEpochMilli()}"
    }
}
