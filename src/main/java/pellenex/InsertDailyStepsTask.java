/*
 * Inserts one DailyStepsEntity through the owner's insert adapter inside a transaction and returns
 * Unit. An exception from the insert skips setTransactionSuccessful, so the finally block rolls
 * back.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertDailyStepsTask implements Callable<Unit> {
   public final DailyStepsEntity entity;
   public final DailyStepsDao owner;
   @Override
   public final Unit call() {
      owner.database.beginTransaction();
      try {
        owner.insertAdapter.insert(entity);
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
      }
   }

   public InsertDailyStepsTask(DailyStepsDao owner, DailyStepsEntity entity) {
      super();
      this.owner = owner;
      this.entity = entity;
   }
}
