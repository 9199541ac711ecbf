/*
 * Holds one hydration reading with its metadata. Equality covers both fields, and the ID is built
 * from the timestamp.
 */
package pellenex

class HydrationEvent (
        val metadata: Metadata,
        val hydration: HydrationData
) {
    /**
     * Only the epoch milliseconds enter the ID, so two events at the same instant share an ID even
     * when their data differ. For example, 1000 ms gives HYDRATION_EVENT_1000.
     */
    fun getEventId(): String {
        return "HYDRATION_EVENT_${metadata.dateTime.toEpochMilli()}"
    }

    override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HydrationEvent) return false
            if (metadata != other.metadata) return false
            if (hydration != other.hydration) return false
            return true
    }

    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + hydration.hashCode()
        return result
    }

    override fun toString(): String {
        return "HydrationEvent(metadata=$metadata, hydration=$hydration)"
    }
}
