/*
 * Inserts a list of step entities through the DAO's insertion adapter inside one transaction and
 * returns Unit for Kotlin callers.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertStepsCallable implements Callable {
  public final List steps;

  public final RookeriesDevelopment dao;

  public InsertStepsCallable(final RookeriesDevelopment dao, final ArrayList<ActiveStepsGranularDataStepsPerHrEntity> steps) {
    this.dao = dao;
    this.steps = steps;
  }

  @Override
  public final Object call() {
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row in the batch.
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfStepsPerHourEntity.insert(this.steps);
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
