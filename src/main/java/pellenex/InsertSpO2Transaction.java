package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one nutrition event in a transaction. If the insert throws, nothing is committed and
 * endTransaction rolls back.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertSpO2Transaction implements Callable<Unit> {
  public final NutritionEventDao dao;
  public final NutritionEventEntity item;

  public InsertSpO2Transaction(NutritionEventDao dao, NutritionEventEntity item) {
    this.dao = dao;
    this.item = item;
  }

  @Override
  public Unit call() {
      dao.__db.beginTransaction();
      try {
        dao.__nutritionInsertAdapter.insert(item);
        dao.__db.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
  }
}
