/*
 * Maps each per-hour steps call to a callable that receives this DAO and runs through
 * CoroutinesRoom with inTransaction true. deleteByOwnerId goes to StepsByOwnerCallable, which
 * acquires stepsDeleteStatement, binds the owner id, deletes inside its own transaction and then
 * releases the statement.
 */
package pellenex;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for per-hour step rows. Both the write call and the read call run inside a transaction.
 */
public final class StepsPerHourGranularDataDao_Impl implements StepsPerHourGranularDataDao {
   public final RoomDatabase database;
   /**
    * Writes StepsPerHrEntity rows with INSERT OR REPLACE, storing an id of 0 as NULL.
    */
   public final StepsPerHrInsertionAdapter stepsInsertionAdapter;
   /**
    * Public because StepsByOwnerCallable reads this field and the database field through the DAO
    * it is given.
    */
   public final StepsPerHrDeleteStatement stepsDeleteStatement;
   @Override
   public final Object insertSteps(final ArrayList<StepsPerHrEntity> steps,
      Continuation<? super Unit> continuation) {
      // Runs InsertAllQueueItemsCallable for the whole list inside one transaction.
      return CoroutinesRoom.execute(database, true, new InsertAllQueueItemsCallable(this, steps), continuation);
   }

   @Override
   public final Object deleteByOwnerId(final String ownerId,
      Continuation<? super Unit> continuation) {
      // Runs StepsByOwnerCallable for ownerId, also inside a transaction.
      return CoroutinesRoom.execute(database, true, new StepsByOwnerCallable(this, ownerId), continuation);
   }

   /**
    * The adapter and the delete statement are created once and shared by every call.
    */
   public StepsPerHourGranularDataDao_Impl(final RoomDatabase database) {
      super();
      this.database = database;
      this.stepsInsertionAdapter = new StepsPerHrInsertionAdapter(database);
      this.stepsDeleteStatement = new StepsPerHrDeleteStatement(database);
   }
}
