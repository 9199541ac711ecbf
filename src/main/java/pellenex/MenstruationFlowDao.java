/*
 * Declares an asynchronous bulk insert and an asynchronous delete by owner id. Each takes a Kotlin
 * Continuation that receives its result.
 */
package pellenex;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MenstruationFlowDao {
  Object insertConnects(final ArrayList entities,
      final Continuation<? super Unit> p1);

  Object deleteMotion(final String ownerId, final Continuation<? super Unit> p1);
}
