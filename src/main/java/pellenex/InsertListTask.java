/*
 * Inserts a list of blood glucose entities through the owner's insert adapter, reached through
 * getters, in one transaction, and returns Unit. Because the whole list shares the transaction, an
 * exception on any row rolls back every row.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertListTask implements Callable<Unit> {
   public final List<BloodGlucoseGranularDataMgPerDlNumberEntity> entities;
   public final BloodGlucoseGranularDataDao_Impl owner;
   @Override
   public final Unit call() {
      owner.getDatabase().beginTransaction();
      try {
        owner.getInsertAdapter().insert(entities);
        owner.getDatabase().setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.getDatabase().endTransaction();
      }
   }

   public InsertListTask(BloodGlucoseGranularDataDao_Impl owner, ArrayList<BloodGlucoseGranularDataMgPerDlNumberEntity> entities) {
      super();
      this.owner = owner;
      this.entities = entities;
   }
}
