/*
 * Routes stress score inserts and per-owner deletes through CoroutinesRoom with inTransaction
 * true. Each call builds a callable that receives this DAO and the argument. The constructor makes
 * the insertion adapter and the delete statement once on the same database and exposes them as
 * public fields for those callables.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class StressGranularDataDao_Impl implements StressGranularDataDao {
    public final RoomDatabase database;
    public final StressInsertAdapter insertionAdapter;
    public final StressDeleteByOwnerStatement deleteStatement;

    /**
     * All three fields share one database.
     */
    public StressGranularDataDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new StressInsertAdapter(database);
        this.deleteStatement = new StressDeleteByOwnerStatement(database);
    }

    @Override
    public final Object deleteByOwnerId(String owner, Continuation<? super Unit> continuation) {
        // This suspends until DeleteByKeyTask finishes. Passing true asks Room to run it on its
        // transaction executor.
        return CoroutinesRoom.execute(database, true, new DeleteByKeyTask(this, owner), continuation);
    }

    /**
     * The list is passed unchanged, together with this DAO, to BatchInsertCallable.
     */
    @Override
    public final Object insertAll(ArrayList<StressGranularDataScoreNumberEntity> scores, Continuation<? super Unit> continuation) {
        // The scores are handed to InsertScoresTask. Passing true runs it under Room's transaction
        // dispatch, so callers need not open one.
        return CoroutinesRoom.execute(database, true, new BatchInsertCallable(this, scores), continuation);
    }
}
