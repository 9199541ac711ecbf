/*
 * call begins a transaction on the dao's __db and passes the whole list to the dao's
 * insertAdapter. It then marks the transaction successful, and the finally block always ends it.
 * The method returns Unit.INSTANCE.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the whole list in one transaction, so a failure on any element rolls back the ones
 * already inserted.
 */
public final class HydrationAmountListInsertCallable implements Callable {
  public final HydrationAmountGranularDataDao_Impl dao;

  /**
   * Held as a raw List, while the constructor accepts only an ArrayList.
   */
  public final List entities;

  @Override
  public Object call() {
    dao.__db.beginTransaction();
    try {
      dao.insertAdapter.insert(entities);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }

  public HydrationAmountListInsertCallable(HydrationAmountGranularDataDao_Impl dao, ArrayList entities) {
    this.dao = dao;
    this.entities = entities;
  }
}
