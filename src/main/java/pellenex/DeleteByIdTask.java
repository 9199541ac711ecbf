/*
 * Deletes through the owner's shared delete-by-id statement inside a transaction, with the given
 * id bound as its single parameter.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdTask implements Callable<Unit> {
   public final long id;
   public final QueueDatabaseHolder owner;
   @Override
   public final Unit call() {
      final SupportSQLiteStatement _stmt = owner.deleteByIdStatement.acquire();
      // Statement parameter indexes start at 1, so the id fills the first placeholder.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Binding happens before the transaction opens. The finally block rolls back unless the
      // delete succeeded, then releases the statement back to the owner.
      owner.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
        owner.deleteByIdStatement.release(_stmt);
      }
   }

   public DeleteByIdTask(QueueDatabaseHolder owner, long id) {
      super();
      this.owner = owner;
      this.id = id;
   }
}
