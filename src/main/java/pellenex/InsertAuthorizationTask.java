/*
 * Inserts one AuthorizationDbModel through the owner's insertion adapter inside a transaction and
 * returns Unit. If the insert throws, endTransaction in finally rolls back, because success was
 * never marked.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAuthorizationTask implements Callable<Unit> {
   public final AuthorizationDbModel entity;
   public final AuthorizationDao_Impl owner;
   @Override
   public final Unit call() {
      owner.database.beginTransaction();
      try {
        owner.authorizationInsertionAdapter.insert(entity);
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
      }
   }

   public InsertAuthorizationTask(AuthorizationDao_Impl owner, AuthorizationDbModel entity) {
      super();
      this.owner = owner;
      this.entity = entity;
   }
}
