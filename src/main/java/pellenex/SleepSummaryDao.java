/*
 * Declares asynchronous calls to insert a sleep summary, load summaries with or without their
 * granular data, and delete by owner id. Each call takes a Kotlin Continuation that receives its
 * result.
 */
package pellenex;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SleepSummaryDao {
  Object insert(final SleepSummaryEntity entity,
      final Continuation<? super Unit> p1);

  Object getAllSummariesWithGranularData(final Continuation<? super List<CompleteSleepSummary>> p1);

  Object loadAll(final Continuation<? super List<SleepSummaryEntity>> p1);

  Object deleteById(final String ownerId, final Continuation<? super Unit> p1);
}
