/*
 * Deletes the rows tied to one owner id by using the DAO's shared delete statement inside a
 * database transaction, and returns Unit once the work is done.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEntityCallable implements Callable {
  public final BloodPressureEventDao_Impl dao;

  public final String ownerId;

  @Override
  public Object call() {
    final SupportSQLiteStatement _stmt = dao.__deleteBloodPressureByIdStatement.acquire();
    int _argIndex = 1;
    // A null ownerId is bound as SQL NULL, so bindString never receives null.
    if (ownerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ownerId);
    }
    // The statement is bound before the transaction opens. Only the execute call runs inside it.
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
      dao.__deleteBloodPressureByIdStatement.release(_stmt);
    }
  }

  public DeleteEntityCallable(BloodPressureEventDao_Impl dao, String ownerId) {
    this.dao = dao;
    this.ownerId = ownerId;
  }
}
