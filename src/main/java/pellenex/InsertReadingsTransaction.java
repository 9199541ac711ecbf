/*
 * Inserts a list of activity-level readings as one transaction through the DAO's insert adapter,
 * so the batch is stored all together or not at all.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertReadingsTransaction implements Callable<Unit> {
  public final ActivityLevelGranularDataDao_Impl dao;
  public final List items;

  public InsertReadingsTransaction(ActivityLevelGranularDataDao_Impl dao, ArrayList items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
      dao.__db.beginTransaction();
      try {
        dao.__activityLevelInsertAdapter.insert(items);
        dao.__db.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        // Rolls back unless setTransactionSuccessful ran.
        dao.__db.endTransaction();
      }
  }
}
