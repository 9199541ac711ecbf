/*
 * Inserts a list of traveled-distance items with the DAO's insert adapter inside one transaction,
 * returning Unit for use as a Callable.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertEventsTransaction implements Callable<Unit> {
  public final TraveledDistanceGranularDataDao_Impl dao;
  public final List items;

  public InsertEventsTransaction(TraveledDistanceGranularDataDao_Impl dao, ArrayList items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
      dao.__db.beginTransaction();
      try {
        dao.__traveledDistanceInsertAdapter.insert(items);
        dao.__db.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        // Without setTransactionSuccessful, ending here discards every row of the batch, not just
        // the one that failed.
        dao.__db.endTransaction();
      }
  }
}
