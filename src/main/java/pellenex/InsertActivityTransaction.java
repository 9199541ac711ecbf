/*
 * Inserts one temperature event through the DAO's insertion adapter inside a transaction,
 * returning Unit so the work fits a Callable.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertActivityTransaction implements Callable<Unit> {
  public final TemperatureEventDao_Impl dao;
  public final TemperatureEventEntity item;

  public InsertActivityTransaction(TemperatureEventDao_Impl dao, TemperatureEventEntity item) {
    this.dao = dao;
    this.item = item;
  }

  @Override
  public Unit call() {
      dao.database.beginTransaction();
      try {
        dao.insertionAdapter.insert(item);
        dao.database.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        // Runs even if insert throws; since setTransactionSuccessful was then skipped, the insert
        // is rolled back.
        dao.database.endTransaction();
      }
  }
}
