/*
 * Wraps a physical activity and derives an ID from its metadata time.
 */
package pellenex

internal data class PhysicalEvent(val activity: PhysicalEventActivity){
    fun createEventId() = "PHYSICAL_EVENT_${activity.metadata.dateTime.toEpochMilli()}"
}
