/*
 * Each suspend method hands a callable holding this DAO and its argument to Room's coroutine
 * executor, then returns that executor's result to the caller's continuation. The callables
 * receive this DAO, whose public fields hold the database, the insert adapter and the delete
 * statement.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

/**
 * DAO for breaths-per-minute rows. Both operations pass true to CoroutinesRoom.execute, so each
 * runs in a transaction while the caller suspends.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class BreathingGranularDataDao_Impl implements BreathingGranularDataDao {
  public final RoomDatabase __db;

  public final BreathsPerMinInsertAdapter __breathsPerMinInsertAdapter;

  public final BreathsPerMinDeleteStatement __breathsPerMinDeleteStatement;

  // The adapter and the statement are built once per DAO instance, on the same database, and every
  // call reuses them.
  public BreathingGranularDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__breathsPerMinInsertAdapter = new BreathsPerMinInsertAdapter(__db);
    this.__breathsPerMinDeleteStatement = new BreathsPerMinDeleteStatement(__db);
  }

  @Override
  public Object insertAll(final ArrayList<BreathingGranularDataBreathsPerMinEntity> items, final Continuation<? super Unit> $completion) {
    // All items are written by one transaction callable, so a failure leaves none of them stored.
    return CoroutinesRoom.execute(__db, true, new InsertBreathsPerMinTransaction(this, items) ,
        $completion);
  }

  @Override
  public Object deleteByOwnerId(final String ownerId, final Continuation<? super Unit> $completion) {
    // The owner's rows are removed by DeleteActivityRecordCallable, which gets this DAO and
    // ownerId.
    return CoroutinesRoom.execute(__db, true, new DeleteActivityRecordCallable(this, ownerId),
        $completion);
  }
}
