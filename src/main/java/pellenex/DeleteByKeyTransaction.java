/*
 * Runs the power DAO's shared delete statement for one key as a Callable returning Unit, binding
 * the key to parameter 1 and executing inside a database transaction.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class DeleteByKeyTransaction implements Callable<Unit> {
  public final PowerGranularDataDao_Impl dao;
  public final String key;

  public DeleteByKeyTransaction(PowerGranularDataDao_Impl dao, String key) {
    this.dao = dao;
    this.key = key;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.powerDeleteAdapter.acquire();
    int _argIndex = 1;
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
      // endTransaction commits only if setTransactionSuccessful ran, so a failed delete rolls
      // back; the statement is released either way for the next acquire.
      dao.database.endTransaction();
      dao.powerDeleteAdapter.release(_stmt);
    }
  }
}
