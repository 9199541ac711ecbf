/*
 * Inserts one SyncRegistryDbModel through the owner's insert adapter inside a transaction and
 * returns Unit. If the insert throws, the finally block ends the transaction without committing.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertTask implements Callable<Unit> {
   public final SyncRegistryDbModel entity;
   public final QueueDatabaseHolder owner;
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

   public InsertTask(QueueDatabaseHolder owner, SyncRegistryDbModel entity) {
      super();
      this.owner = owner;
      this.entity = entity;
   }
}
