/*
 * Declares heart rate event lookups, by owner id or all, using continuations.
 */
package pellenex;

public interface HeartRateEventSource {

    Object loadByOwnerId(String ownerId, HeartRateSourceOwnerIdContinuation continuation);

    Object loadAllEvents(HeartRateSourceEventsContinuation continuation);
}
