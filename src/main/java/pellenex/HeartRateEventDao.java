/*
 * Heart rate event storage: delete by key, insert, fetch all, and fetch with granular data. Each
 * method returns Object and takes a Kotlin Continuation.
 */
package pellenex;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HeartRateEventDao {
    Object deleteById(String key, Continuation<? super Unit> continuation);

    Object insert(HeartRateEventEntity heartRateEventEntity, Continuation<? super Unit> continuation);

    Object fetchAll(Continuation<? super List<HeartRateEventEntity>> continuation);

    Object getAllEventsWithGranularData(Continuation<? super List<CompleteHeartRateEvent>> continuation);
}
