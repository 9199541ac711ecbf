/*
 * Acquires the dao's shared heartRateEventStatement, binds the owner id to its single parameter,
 * and runs it once inside a transaction. The finally block ends that transaction and then hands
 * the statement back for reuse. call returns Unit.INSTANCE, so Kotlin callers receive Unit.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the rows bound to one owner id through the dao's shared statement, inside a transaction
 * of its own.
 */
public final class HeartRateEventDeleteByOwnerCallable implements Callable {
  /**
   * Supplies both the shared statement and the database whose transaction wraps the update.
   */
  public final HeartRateEventDao_Impl dao;

  public final String ownerId;

  @Override
  public Object call() {
    final SupportSQLiteStatement _stmt = dao.heartRateEventStatement.acquire();
    int _argIndex = 1;
    // A null owner id is bound as SQL NULL rather than skipped, so index 1 is always bound.
    if (ownerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ownerId);
    }
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the update back.
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // The transaction ends before the statement goes back to the adapter, so release also runs
      // when the delete throws.
      dao.database.endTransaction();
      dao.heartRateEventStatement.release(_stmt);
    }
  }

  public HeartRateEventDeleteByOwnerCallable(HeartRateEventDao_Impl dao, String ownerId) {
    this.dao = dao;
    this.ownerId = ownerId;
  }
}
