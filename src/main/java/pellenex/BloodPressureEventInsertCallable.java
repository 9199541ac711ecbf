/*
 * Performs the write for BloodPressureEventDao_Impl.insert, which passes it to
 * CoroutinesRoom.execute. call uses the DAO's public database handle and insert adapter, and
 * returns Unit.INSTANCE after marking the transaction successful and ending it.
 */
package pellenex;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one blood pressure event in a transaction. If insert throws, the transaction ends
 * unmarked and rolls back.
 */
public final class BloodPressureEventInsertCallable implements Callable {
  public final BloodPressureEventDao_Impl dao;

  public final BloodPressureEventEntity entity;

  @Override
  public Object call() {
    dao.__db.beginTransaction();
    try {
      dao.__bloodPressureEventInsertAdapter.insert(entity);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }

  public BloodPressureEventInsertCallable(BloodPressureEventDao_Impl dao, BloodPressureEventEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }
}
