/*
 * Runs the BloodGlucose DAO's delete statement for one string key inside a transaction, reaching
 * the database and adapter through the owner's getters, and returns Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeyStringTask implements Callable<Unit> {
   public final String key;
   public final BloodGlucoseGranularDataDao_Impl owner;
   @Override
   public final Unit call() {
      final SupportSQLiteStatement _stmt = owner.getDeleteAdapter().acquire();
      int _argIndex = 1;
      // bindString takes a non-null value, so a null key is bound explicitly as SQL NULL in the
      // first parameter.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key);
      }
      // The delete commits only if setTransactionSuccessful is reached. The finally block ends the
      // transaction and releases the statement even when the delete throws.
      owner.getDatabase().beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        owner.getDatabase().setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.getDatabase().endTransaction();
        owner.getDeleteAdapter().release(_stmt);
      }
   }

   public DeleteByKeyStringTask(BloodGlucoseGranularDataDao_Impl owner, String key) {
      super();
      this.owner = owner;
      this.key = key;
   }
}
