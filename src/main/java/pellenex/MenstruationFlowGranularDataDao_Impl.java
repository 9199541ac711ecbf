/*
 * Implements the menstruation flow DAO by handing each operation to CoroutinesRoom as a Callable:
 * InsertMenstruationFlowCallable for batches and DeleteMenstruationFlowCallable for owner deletes.
 * Both run with the transaction flag set and receive this object, so they can reach the database,
 * adapter and statement fields.
 */
package pellenex;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The insert adapter and delete statement are built once per database, and the callables reach
 * them through these fields.
 */
public final class MenstruationFlowGranularDataDao_Impl implements MenstruationFlowGranularDataDao {
  public final RoomDatabase database;

  public final MenstruationFlowInsertAdapter insertAdapter;

  public final MenstruationFlowDeleteStatement deleteStatement;

  /**
   * All three fields are assigned here before the object can be used, so the callables always find
   * them set.
   */
  public MenstruationFlowGranularDataDao_Impl(final RoomDatabase database) {
    super();
    this.database = database;
    this.insertAdapter = new MenstruationFlowInsertAdapter(database);
    this.deleteStatement = new MenstruationFlowDeleteStatement(database);
  }

  @Override
  public Object insertAll(final ArrayList<MenstruationFlowMlGranularDataNumberEntity> entities,
      final Continuation<? super Unit> p1) {
    // true runs the callable in Room's transaction context. The callable's own begin and end calls
    // are made within that context.
    return CoroutinesRoom.execute(database, true, new InsertMenstruationFlowCallable(this, entities), p1);
  }

  @Override
  public Object deleteByOwnerId(final String ownerId,
      final Continuation<? super Unit> p1) {
    // The owner id goes straight to DeleteMenstruationFlowCallable; this method adds no checks of
    // its own.
    return CoroutinesRoom.execute(database, true, new DeleteMenstruationFlowCallable(this, ownerId), p1);
  }
}
