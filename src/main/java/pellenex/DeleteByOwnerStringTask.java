/*
 * Runs the Temperature DAO's deleter statement for one ownerId string inside a transaction, and
 * returns Unit when the delete commits.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByOwnerStringTask implements Callable<Unit> {
   public final String ownerId;

   public final TemperatureGranularDataDao_Impl owner;

   @Override
   public final Unit call() {
      final SupportSQLiteStatement _stmt = owner.deleter.acquire();
      int _argIndex = 1;
      // The ownerId fills parameter 1; null goes through bindNull, because bindString expects a
      // non-null value.
      if (ownerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ownerId);
      }
      // The finally block rolls back on failure, since success is only marked after the delete,
      // and always returns the statement to the owner's deleter.
      owner.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        owner.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        owner.database.endTransaction();
        owner.deleter.release(_stmt);
      }
   }

   public DeleteByOwnerStringTask(TemperatureGranularDataDao_Impl owner, String ownerId) {
      super();
      this.owner = owner;
      this.ownerId = ownerId;
   }
}
