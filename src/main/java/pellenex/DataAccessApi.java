/*
 * Declares coroutine-style data operations, each ending with a Kotlin Continuation and returning
 * Object per that convention: one insert and three list queries, one taking a userId string.
 */
package pellenex;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataAccessApi {
    Object insertWithConnect(BodySummaryEntity bodySummaryEntity, Continuation<? super Unit> continuation);

    Object getAllDevelopment(Continuation<? super List<HealthDevelopmentEntity>> continuation);

    Object getAllRook(Continuation<? super List<HealthRookEntity>> continuation);

    Object getByMotionKey(String userId, Continuation<? super List<MotionEntity>> continuation);
}
