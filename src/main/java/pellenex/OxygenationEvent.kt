/*
 * Pairs metadata with oxygenation data and builds an id from the metadata time.
 */
package pellenex

public data class OxygenationEvent(
    val metadata: Metadata,
    val oxygenationData: OxygenationData,
) {

    /**
     * Two events with the same millisecond share one id.
     */
    public fun buildEventId(): String {
        return "OXYGENATION_EVENT_${metadata.dateTime.toEpochMilli()}"
    }
}
