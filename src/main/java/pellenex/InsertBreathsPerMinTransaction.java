/*
 * Writes a list of breaths-per-minute entities in one transaction using the insert-or-replace
 * adapter, so an exception partway leaves none of the list stored.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class InsertBreathsPerMinTransaction implements Callable<Unit> {
  public final BreathingGranularDataDao_Impl dao;
  public final List items;

  public InsertBreathsPerMinTransaction(BreathingGranularDataDao_Impl dao, ArrayList items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Unit call() {
      dao.__db.beginTransaction();
      try {
        dao.__breathsPerMinInsertAdapter.insert(items);
        dao.__db.setTransactionSuccessful();
        return kotlin.Unit.INSTANCE;
      } finally {
        // Commits only after every item was inserted; otherwise rolls back.
        dao.__db.endTransaction();
      }
  }
}
