/*
 * Exposes batch inserts and owner-scoped deletes of hourly step entries to Java callers of suspend
 * functions. Each method builds a callable from its arguments and passes it, with the caller's
 * continuation, to CoroutinesRoom.execute with the transaction flag set. The database, insertion
 * adapter and shared delete statement are fixed at construction and shared by every call.
 */
package pellenex;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

/**
 * Runs each operation as a transactional coroutine on Room's executor, using callables that hold a
 * reference back to this DAO.
 */
public final class RookeriesDevelopment implements TaldeVex {
  public final RoomDatabase __db;
  public final StepsPerHourDeleteStatement __preparedStmtOfDeleteStepsByOwnerId;
  public final StepsPerHourInsertionAdapter __insertionAdapterOfStepsPerHourEntity;

  public RookeriesDevelopment(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter and shared statement are built once per DAO and reused across calls.
    this.__insertionAdapterOfStepsPerHourEntity = new StepsPerHourInsertionAdapter(__db);
    this.__preparedStmtOfDeleteStepsByOwnerId = new StepsPerHourDeleteStatement(__db);
  }

  @Override
  public final Object insertSteps(final ArrayList<ActiveStepsGranularDataStepsPerHrEntity> steps,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room wrap the callable in a transaction. The callable's own begin and end
    // nest inside it.
    return CoroutinesRoom.execute(__db, true, new InsertStepsCallable(this,
        steps), continuation);
  }

  @Override
  public final Object deleteStepsByOwnerId(final String ownerId,
      final Continuation<? super Unit> continuation) {
    // The returned Object is the coroutine suspension marker or the finished Unit, as in
    // insertSteps.
    return CoroutinesRoom.execute(__db, true, new DeleteStepsCallable(this,
        ownerId), continuation);
  }
}
