/*
 * Declares asynchronous calls to insert one nutrition event, load all events, delete one event by
 * id and delete all events. Each call takes a Kotlin Continuation that receives its result.
 */
package pellenex;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NutritionEventDao {
  Object insert(final NutritionEventEntity entity, final Continuation<? super Unit> p1);

  Object getAllEvents(final Continuation<? super List<NutritionEventEntity>> p1);

  Object deleteById(final String id, final Continuation<? super Unit> p1);

  Object deleteAll(final Continuation<? super Unit> p1);
}
