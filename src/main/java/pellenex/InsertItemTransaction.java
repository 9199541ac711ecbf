/*
 * Stores one blood-glucose event via the DAO's insertion adapter within a transaction and returns
 * Unit.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertItemTransaction implements Callable<Unit> {
  public final BloodGlucoseEventDao_Impl dao;
  public final BloodGlucoseEventEntity item;

  public InsertItemTransaction(BloodGlucoseEventDao_Impl dao, BloodGlucoseEventEntity item) {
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
        // Always ends the transaction; an exception from insert skips setTransactionSuccessful, so
        // nothing is committed.
        dao.database.endTransaction();
      }
  }
}
