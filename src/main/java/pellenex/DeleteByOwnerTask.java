/*
 * Runs the HrvRmssd DAO's delete statement for one ownerId string inside a transaction, and
 * returns Unit after a successful commit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByOwnerTask implements Callable<Unit> {
   public final String ownerId;
   public final HrvRmssdGranularDataDao_Impl owner;
   @Override
   public final Unit call() {
      final SupportSQLiteStatement _stmt = owner.deleteStatement.acquire();
      int _argIndex = 1;
      // bindString expects a non-null value, so a null ownerId is bound as SQL NULL in parameter
      // 1.
      if (ownerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ownerId);
      }
      // endTransaction in finally commits only if setTransactionSuccessful ran; otherwise it rolls
      // back. The shared statement is released afterwards in both cases.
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

   public DeleteByOwnerTask(HrvRmssdGranularDataDao_Impl owner, String ownerId) {
      super();
      this.owner = owner;
      this.ownerId = ownerId;
   }
}
