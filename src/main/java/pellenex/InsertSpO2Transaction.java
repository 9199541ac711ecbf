/*
 * Inserts a single nutrition event through the nutrition DAO's insertion adapter inside a
 * transaction, returning Unit as a Callable.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertSpO2Transaction implements Callable<Unit> {
  public final NutritionEventDao_Impl dao;
  public final NutritionEventEntity item;

  public InsertSpO2Transaction(NutritionEventDao_Impl dao, NutritionEventEntity item) {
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
        // Ends the transaction even when insert throws, in which case the write is rolled back.
        dao.database.endTransaction();
      }
  }
}
