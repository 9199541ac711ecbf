/*
 * Builds its insertion adapter and delete statement once, then hands each suspend call to
 * CoroutinesRoom with a callable that receives this DAO and the argument. deleteByOwnerId goes to
 * StepsPerMinuteDeleteCallable, which acquires stepsDeleteStatement and binds the owner id or
 * NULL. It deletes inside its own transaction and then releases the statement.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

/**
 * Room-backed steps DAO. Both methods hand their work to CoroutinesRoom with the callable that
 * does it.
 */
public final class StepsPerMinuteGranularDataDao_Impl implements StepsPerMinuteGranularDataDao {

    public final RoomDatabase database;
    public final StepsInsertAdapter stepsInsertAdapter;
    /**
     * StepsPerMinuteDeleteCallable acquires and releases this statement on each call through this
     * public field.
     */
    public final StepsDeleteStatement stepsDeleteStatement;

    /**
     * The adapter and delete statement are built once per DAO, on the same database.
     */
    public StepsPerMinuteGranularDataDao_Impl(RoomDatabase database) {
        this.database = database;
        this.stepsInsertAdapter = new StepsInsertAdapter(database);
        this.stepsDeleteStatement = new StepsDeleteStatement(database);
    }

    // Ambas operaciones se ejecutan dentro de una transacción (inTransaction = true).
    @Override
    public final Object insertAll(ArrayList<StepsPerMinuteEntity> entries, Continuation<? super Unit> continuation) {
        // Entries are passed through unchanged, so an empty list inserts nothing.
        return CoroutinesRoom.execute(
                database, true, new InsertAllStepsCallable(this, entries), continuation
        );
    }

    @Override
    public final Object deleteByOwnerId(String ownerId, Continuation<? super Unit> continuation) {
        // The caller suspends until the delete commits or its exception surfaces.
        return CoroutinesRoom.execute(
                database, true, new StepsPerMinuteDeleteCallable(this, ownerId), continuation
        );
    }
}
