/*
 * Inserts a list of BloodOxygenN rows through the Temperature DAO's inserter within one
 * transaction, and returns Unit. A failure partway through skips setTransactionSuccessful, so none
 * of the rows are committed.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEntityListTask implements Callable<Unit> {
   public final List<BloodOxygenN> entities;
   public final TemperatureGranularDataDao_Impl owner;
   @Override
   public final Unit call() {
      owner.database.beginTransaction();
      try {
        owner.inserter.insert(entities);
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
      }
   }

   public InsertEntityListTask(TemperatureGranularDataDao_Impl owner, ArrayList<BloodOxygenN> entities) {
      super();
      this.owner = owner;
      this.entities = entities;
   }
}
