/*
 * Inserts a list of entities through the owner DAO's insertion adapter, inside one database
 * transaction, and returns Unit.
 */
package pellenex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertMenstruationFlowCallable implements Callable {
  public final MenstruationFlowGranularDataDao_Impl owner;

  public final List entities;

  @Override
  public Object call() {
    owner.database.beginTransaction();
    try {
      // All entities are inserted in one transaction, so an exception on any of them leaves none
      // committed.
      owner.insertAdapter.insert(entities);
      owner.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      owner.database.endTransaction();
    }
  }

  public InsertMenstruationFlowCallable(MenstruationFlowGranularDataDao_Impl owner, ArrayList entities) {
    this.owner = owner;
    this.entities = entities;
  }
}
