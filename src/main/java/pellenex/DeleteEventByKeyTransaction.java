/*
 * Deletes by key through the traveled-distance DAO: acquires its shared delete statement, binds
 * the key or SQL NULL at index 1, and executes it in a transaction.
 */
package pellenex;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class DeleteEventByKeyTransaction implements Callable<Unit> {
  public final TraveledDistanceGranularDataDao_Impl dao;
  public final String key;

  public DeleteEventByKeyTransaction(TraveledDistanceGranularDataDao_Impl dao, String key) {
    this.dao = dao;
    this.key = key;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.__deleteStatementOfTraveledDistanceEntity.acquire();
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
      // Runs on success or exception: without setTransactionSuccessful the delete is rolled back,
      // and release returns the statement to the DAO for reuse.
      dao.__db.endTransaction();
      dao.__deleteStatementOfTraveledDistanceEntity.release(_stmt);
    }
  }
}
