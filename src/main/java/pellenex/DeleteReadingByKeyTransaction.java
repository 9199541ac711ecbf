/*
 * Deletes by one key using the activity-level DAO's shared delete statement, binding the key at
 * index 1 and running it inside a transaction.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class DeleteReadingByKeyTransaction implements Callable<Unit> {
  public final ActivityLevelGranularDataDao_Impl dao;
  public final String key;

  public DeleteReadingByKeyTransaction(ActivityLevelGranularDataDao_Impl dao, String key) {
    this.dao = dao;
    this.key = key;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.__deleteStatementOfActivityLevelReadingsEntity.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      // Ends the transaction, rolling back if executeUpdateDelete threw, then releases the
      // statement so the DAO's next delete can acquire it.
      dao.__db.endTransaction();
      dao.__deleteStatementOfActivityLevelReadingsEntity.release(_stmt);
    }
  }
}
