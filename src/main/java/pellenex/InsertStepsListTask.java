/*
 * Inserts a list of HrvRmssd entities through the owner's insertion adapter inside a single
 * transaction, and returns Unit. An exception from any row prevents the success mark, so
 * endTransaction rolls back the whole batch.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertStepsListTask implements Callable<Unit> {
   public final List<HrvRmssdGranularDataNumberEntity> entities;
   public final HrvRmssdGranularDataDao_Impl owner;
   @Override
   public final Unit call() {
      owner.database.beginTransaction();
      try {
        owner.insertionAdapter.insert(entities);
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
      }
   }

   public InsertStepsListTask(HrvRmssdGranularDataDao_Impl owner,
      ArrayList<HrvRmssdGranularDataNumberEntity> entities) {
      super();
      this.owner = owner;
      this.entities = entities;
   }
}
