/*
 * Deletes all rows through the owner's shared delete-all statement inside one transaction, and
 * returns Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllTask implements Callable<Unit> {
   public final QueueDatabaseHolder owner;
   @Override
   public final Unit call() {
      // The acquired statement is released in finally so the shared statement can be reused. An
      // exception before setTransactionSuccessful makes endTransaction roll back.
      final SupportSQLiteStatement _stmt = owner.deleteAllStatement.acquire();
      owner.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
        owner.deleteAllStatement.release(_stmt);
      }
   }

   public DeleteAllTask(QueueDatabaseHolder owner) {
      super();
      this.owner = owner;
   }
}
