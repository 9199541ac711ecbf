/*
 * Executes the blood-glucose DAO's shared delete statement for a single key inside a transaction,
 * returning Unit so callers can schedule it as a Callable.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class DeleteItemByKeyTransaction implements Callable<Unit> {
  public final BloodGlucoseEventDao_Impl dao;
  public final String key;

  public DeleteItemByKeyTransaction(BloodGlucoseEventDao_Impl dao, String key) {
    this.dao = dao;
    this.key = key;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.deletionAdapter.acquire();
    int _argIndex = 1;
    // A null key binds SQL NULL instead of a string.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      // Commits only if the delete finished; the statement is released even after a failure.
      dao.database.endTransaction();
      dao.deletionAdapter.release(_stmt);
    }
  }
}
