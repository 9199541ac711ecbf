/*
 * Declares two asynchronous calls, one to delete by owner id and one to insert a list. Each takes
 * a Kotlin Continuation that receives its result.
 */
package pellenex;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EntityListDao {
  Object deleteMotion(final String ownerId, final Continuation<? super Unit> p1);

  Object insertConnects(final ArrayList entities,
      final Continuation<? super Unit> p1);
}
