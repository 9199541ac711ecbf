/*
 * Exposes only deleteAll on the steps-events queue table, passing EventCleanupCallable, which
 * receives this DAO, to CoroutinesRoom. The constructor builds the two delete statements once, and
 * the public fields let callables that are given this DAO use them.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.taldevex.rook.sdk.data.database.RookQueueDatabase;

public final class StepsEventDao_Impl implements StepsEventDao {
    public final RoomDatabase database;
    public final DeleteStepsEventsStatement deleteAllStatement;
    public final DeleteStepsEventStatement deleteStatement;

    /**
     * The DeleteStepsEventsStatement and the DeleteStepsEventStatement are kept in fields.
     */
    public StepsEventDao_Impl(RookQueueDatabase __db) {
        // The constructor takes RookQueueDatabase, so this DAO serves only that database type.
        this.database = __db;
        new StepsEventInsertAdapter(__db);
        this.deleteAllStatement = new DeleteStepsEventsStatement(__db);
        this.deleteStatement = new DeleteStepsEventStatement(__db);
    }

    @Override // pellenex.SingleInsertDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag runs EventCleanupCallable inside a transaction. The Object return follows
        // the Kotlin suspend-function convention.
        return CoroutinesRoom.execute(this.database, true, new EventCleanupCallable(this), continuation);
    }
}
