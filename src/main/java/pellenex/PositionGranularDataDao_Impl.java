/*
 * Backs the position DAO with Room: each suspend call receives the Kotlin continuation as an extra
 * parameter and returns what CoroutinesRoom.execute returns, either the result or the suspension
 * marker. The constructor builds one insert adapter and one delete statement, which the callables
 * can reach through this instance.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

/**
 * Both operations run through CoroutinesRoom in a transaction and complete via the given
 * continuation.
 */
public final class PositionGranularDataDao_Impl implements PositionGranularDataDao {
    public final RoomDatabase database;
    public final PositionGranularInsertAdapter insertAdapter;
    public final PositionDeleteByOwnerStatement deleteByOwnerStatement;

    /**
     * Kotlin's suspend deleteByOwnerId is called through this signature with a trailing
     * Continuation.
     */
    @Override
    public final Object deleteByOwnerId(String ownerId, Continuation<? super Unit> continuation) {
        // true makes the delete run inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteByOwnerIdCallable(this, ownerId), continuation);
    }

    @Override
    public final Object insertAll(ArrayList<PositionGranularEntity> items, Continuation<? super Unit> continuation) {
        // The whole list is inserted in one transaction; an id of 0 is sent as NULL by the
        // adapter.
        return CoroutinesRoom.execute(this.database, true, new ListInsertCallable(this, items), continuation);
    }

    /**
     * Must complete before any call, since both callables are handed this instance and its fields.
     */
    public PositionGranularDataDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PositionGranularInsertAdapter(roomDatabase);
        this.deleteByOwnerStatement = new PositionDeleteByOwnerStatement(roomDatabase);
    }
}
