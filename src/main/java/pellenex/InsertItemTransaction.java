package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one blood glucose event in a transaction. If the insert throws, it is rolled back in
 * finally.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertItemTransaction implements Callable<Unit> {
  public final BloodGlucoseEventDao dao;
  public final BloodGlucoseEventEntity item;

  public InsertItemTransaction(BloodGlucoseEventDao dao, BloodGlucoseEventEntity item) {
    this.dao = dao;
    this.item = item;
  }

  @Override
  public Unit call() {
      dao.__db.beginTransaction();
      try {
        dao.__insertionAdapterOfBloodGlucoseEventEntity.insert(item);
        dao.__db.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
  }
}
