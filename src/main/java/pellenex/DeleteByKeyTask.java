/*
 * Runs the Stress DAO's shared delete statement for one string key inside a transaction, and
 * returns Unit once the change is committed.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeyTask implements Callable<Unit> {
   public final String key;
   public final StressGranularDataDao_Impl owner;
   @Override
   public final Unit call() {
      final SupportSQLiteStatement _stmt = owner.deleteStatement.acquire();
      int _argIndex = 1;
      // A null key is bound as SQL NULL, because bindString expects a non-null value.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key);
      }
      // If executeUpdateDelete throws, the transaction is never marked successful, so
      // endTransaction rolls it back; the statement is released either way.
      owner.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
        owner.deleteStatement.release(_stmt);
      }
   }

   public DeleteByKeyTask(StressGranularDataDao_Impl owner, String key) {
      super();
      this.owner = owner;
      this.key = key;
   }
}
