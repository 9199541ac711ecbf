/*
 * Coroutine-style contract for StepsPerHrEntity rows: insert a list, and fetch a list for a
 * userId. Each method completes through a Kotlin Continuation.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StepsDataDao {
   Object insertSteps(ArrayList<StepsPerHrEntity> steps, Continuation<? super Unit> continuation);

   Object getStepsByOwner(String userId, Continuation<? super List<StepsPerHrEntity>> continuation);
}
