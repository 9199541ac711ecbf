package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one temperature event in a transaction. If the insert throws, setTransactionSuccessful
 * is skipped and endTransaction rolls it back.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertActivityTransaction implements Callable<Unit> {
  public final TemperatureEventDao dao;
  public final TemperatureEventEntity item;

  public InsertActivityTransaction(TemperatureEventDao dao, TemperatureEventEntity item) {
    this.dao = dao;
    this.item = item;
  }

  @Override
  public Unit call() {
      dao.__db.beginTransaction();
      try {
        dao.__insertionAdapterOfTemperatureEventEntity.insert(item);
        dao.__db.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
  }
}
