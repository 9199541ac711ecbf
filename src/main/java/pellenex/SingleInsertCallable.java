/*
 * Inserts one physical summary through the DAO's insert adapter inside its own transaction and
 * returns Unit when the insert completes.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SingleInsertCallable implements Callable<Unit> {
   public final PhysicalSummaryDao_Impl dao;
   public final PhysicalSummaryEntity entity;

   public SingleInsertCallable(PhysicalSummaryDao_Impl dao, PhysicalSummaryEntity entity) {
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public final Unit call() {
      this.dao.database.beginTransaction();

      Unit result;
      try {
         this.dao.insertAdapter.insert(this.entity);
         // Reached only if the insert returns without throwing; otherwise endTransaction runs with
         // the transaction unmarked, so the insert does not take effect.
         this.dao.database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         this.dao.database.endTransaction();
      }

      return result;
   }
}
