/*
 * Implements SpeedGranularDataDao by turning each suspend call into a callable that receives this
 * DAO and the call's argument. Each callable is handed to CoroutinesRoom with inTransaction true.
 * The constructor builds the insertion adapter and the delete statement once on the same database,
 * and the public fields let the callables reach them through the DAO they are given.
 */
package pellenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class SpeedGranularDataDao_Impl implements SpeedGranularDataDao {

    public final RoomDatabase database;

    public final SpeedInsertAdapter speedInsertAdapter;

    /**
     * One delete statement serves every deleteByOwnerId call on this DAO.
     */
    public final SpeedDeleteStatement speedDeleteStatement;

    @Override
    public final Object deleteByOwnerId(String str, Continuation<? super Unit> continuation) {
        // DeleteOwnerRowsCallable runs inside a transaction, and the caller suspends until it
        // finishes.
        return CoroutinesRoom.execute(this.database, true, new DeleteOwnerRowsCallable(this, str), continuation);
    }

    @Override
    public final Object insertAll(ArrayList<SpeedGranularDataMetersPerSecondEntity> arrayList, Continuation<? super Unit> continuation) {
        // Elements must be SpeedGranularDataMetersPerSecondEntity, because SpeedInsertAdapter.bind casts each one. All
        // items are inserted in one transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertSpeedsCallable(this, arrayList), continuation);
    }

    public SpeedGranularDataDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.speedInsertAdapter = new SpeedInsertAdapter(roomDatabase);
        this.speedDeleteStatement = new SpeedDeleteStatement(roomDatabase);
    }
}
